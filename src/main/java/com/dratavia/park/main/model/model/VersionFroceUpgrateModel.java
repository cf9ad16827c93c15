package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * The version check's answer: the newest version and the chain of versions up to it.
 */
public class VersionFroceUpgrateModel implements Serializable {

    private VersionLatestModel latest;
    private List<VersionUpgradeChainModel> upgradeChain;

    public VersionLatestModel getLatest() {
        return latest;
    }

    public void setLatest(VersionLatestModel latest) {
        this.latest = latest;
    }

    public List<VersionUpgradeChainModel> getUpgradeChain() {
        return upgradeChain;
    }

    public void setUpgradeChain(List<VersionUpgradeChainModel> upgradeChain) {
        this.upgradeChain = upgradeChain;
    }
}
