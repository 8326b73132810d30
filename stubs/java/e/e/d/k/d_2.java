// Stand-in for a Firebase DatabaseError (shrunk name e.e.d.k.d).
package e.e.d.k;

public class d_2 {
    public final String message;

    public d_2(String message) {
        this.message = message;
    }
}
