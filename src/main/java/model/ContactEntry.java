package model;

/**
 * One phone row of a device contact, as the contact pickers list it. Lists sort by toString(),
 * which is the display name.
 */
public class ContactEntry {
    public String name;
    /** The number formatted for display. */
    public String number;
    /** The number as the contacts provider holds it. */
    public String rawNumber;
    public String phoneNumber;
    public String photoUri;
    public String profilePhoto;
    public Boolean selected = Boolean.FALSE;

    @Override
    public String toString() {
        return name;
    }
}
