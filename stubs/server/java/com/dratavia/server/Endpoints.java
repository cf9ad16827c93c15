package com.dratavia.server;

/**
 * Stand-in for the app's backend: a part's endpoints. Each part has one class
 * com.dratavia.server.NAMEEndpoints (NAME one of {@link StandInServer#PARTS}) with a public
 * no-argument constructor; the server loads the seed file /server/name.json (NAME in lower case)
 * if there is one, then calls register.
 */
public interface Endpoints {
    void register(Router router);
}
