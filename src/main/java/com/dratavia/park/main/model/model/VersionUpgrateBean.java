package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * An entry of VersionApi's upgrade list; VersionApi has no caller, so nothing reads a field.
 */
public class VersionUpgrateBean implements Serializable {

}
