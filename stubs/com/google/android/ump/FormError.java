// Stand-in for Google's User Messaging Platform FormError (user-messaging-platform, not served here).
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
