package org.keycloak.storage.user;

/**
 * What a synchronisation with a user storage did: the counts of the users (or groups, roles) added, updated and
 * failed, and their summary; ignored when nothing was to be done.
 */
public class SynchronizationResult {

    private final String items;
    private boolean ignored;
    private int added;
    private int updated;
    private int failed;

    /** A result counting the items, named in plural ("users"). */
    public SynchronizationResult(String items) {
        this.items = items;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public int getAdded() {
        return added;
    }

    public int getUpdated() {
        return updated;
    }

    /** Always 0: a synchronisation here does not remove users. */
    public int getRemoved() {
        return 0;
    }

    public int getFailed() {
        return failed;
    }

    public void increaseAdded() {
        added++;
    }

    public void increaseUpdated() {
        updated++;
    }

    public void increaseFailed() {
        failed++;
    }

    /** As "2 imported users, 1 updated users", with the failed ones when there are. */
    public String getStatus() {
        String status = String.format("%d imported %s, %d updated %s", added, items, updated, items);
        return failed == 0 ? status : status + String.format(", %d %s failed sync! See server log for more details", failed, items);
    }
}
