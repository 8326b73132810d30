// Stand-in for the Firebase Realtime Database entry point (FirebaseDatabase, shrunk name e.e.d.k.h):
// Firebase is not served and its server can't be had, so the tree is read from a JSON file whose
// path is the system property "firebase.database.file" (default: the sample shipped in stubs/firebase).
package e.e.d.k;

public class h_2 {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final h_2 INSTANCE = new h_2();

    /** getInstance() */
    public static h_2 a() {
        return INSTANCE;
    }

    /** getReference(path) */
    public e_2 b(String path) {
        return new e_2(System.getProperty(FILE_PROPERTY, "stubs/firebase/database.json"), path);
    }
}
