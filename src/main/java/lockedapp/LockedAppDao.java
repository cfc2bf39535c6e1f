package lockedapp;

/**
 * Data access for the locked_app table of AppLockerDatabase. Nothing in the app queries it yet.
 */
public interface LockedAppDao {
}
