/*
 * Declares Realm accessor pairs for a record holding a String userId and int sid, level and
 * puzzleId values.
 */
package io.realm;

public interface NewPuzzleFragmentModelRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$sid();
    public void realmSet$sid(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$puzzleId();
    public void realmSet$puzzleId(int value);
}
