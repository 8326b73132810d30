// Stand-in for the Firebase Realtime Database entry point (com.google.firebase.database.FirebaseDatabase):
// Firebase is not served and its server can't be had, so the tree is read from a JSON file whose
// path is the system property "firebase.database.file" (default: the sample shipped in stubs/firebase).
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // Unlike Firebase, accepts any path characters.
        return new DatabaseReference(System.getProperty(FILE_PROPERTY, "stubs/firebase/database.json"), path);
    }
}
