/*
 * Named user actions whose toString returns a fixed string value rather than the constant name.
 */
package app.settings2;

public enum UserAction {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    UserAction(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
