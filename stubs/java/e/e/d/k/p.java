// Stand-in for Firebase's ValueEventListener (shrunk name e.e.d.k.p).
package e.e.d.k;

public interface p {
    /** onDataChange */
    void b(c_2 snapshot);

    /** onCancelled */
    void a(d_2 error);
}
