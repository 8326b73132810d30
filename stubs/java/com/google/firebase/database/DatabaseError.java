// Stand-in for Firebase's DatabaseError.
package com.google.firebase.database;

/**
 * Lacks Firebase's getMessage and getCode.
 */
public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e.toString());
    }
}
