// Stand-in for the Firebase Realtime Database: DatabaseError. The in-memory stand-in never fails,
// so it never makes one.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        // Plain RuntimeException here; Firebase gives a DatabaseException.
        return new RuntimeException(message);
    }
}
