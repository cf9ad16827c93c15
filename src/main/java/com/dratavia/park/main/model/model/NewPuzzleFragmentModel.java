/*
 * Realm-persisted record of one puzzle fragment for a user: puzzle id, level, sid and user id,
 * with sid as the primary key. The public getters and setters go through the realmGet$/realmSet$
 * methods instead of touching the fields. When Realm supplies its proxy subclass, those overridden
 * accessors read and write the database. On a plain unmanaged instance they just read and write
 * the fields below.
 */
package com.dratavia.park.main.model.model;

import io.realm.NewPuzzleFragmentModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class NewPuzzleFragmentModel extends RealmObject implements NewPuzzleFragmentModelRealmProxyInterface {

    private int puzzleId;
    private int level;
    /**
     * As the primary key, sid must be unique within a Realm. Two objects with the same sid cannot
     * exist as separate rows, while puzzleId may repeat.
     */
    @PrimaryKey
    private int sid;
    private String userId;

    public NewPuzzleFragmentModel() {
        // A managed proxy needs its object context injected during construction. A plain instance
        // is not a RealmObjectProxy and skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPuzzleId() {
        return realmGet$puzzleId();
    }

    public void setPuzzleId(int puzzleId) {
        realmSet$puzzleId(puzzleId);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public int getSid() {
        return realmGet$sid();
    }

    public void setSid(int sid) {
        realmSet$sid(sid);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public int realmGet$puzzleId() {
        return puzzleId;
    }

    @Override
    public int realmGet$sid() {
        return sid;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$puzzleId(int puzzleId) {
        this.puzzleId = puzzleId;
    }

    @Override
    public void realmSet$sid(int sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
