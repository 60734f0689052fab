package consts;

/** Where the set-password screen is: the first entry, or the repeat that confirms it. */
public enum SetupStep {
    NORMAL_FIRST_SET,
    NORMAL_SECOND_SET
}
