package passcode;

/** Told when the PIN pad has a full entry or was cleared. */
public interface PasscodeListener {
    void onInputComplete(String inputText);

    void onClearRequested();
}
