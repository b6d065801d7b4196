package f.a.b;

/**
 * Stand-in for the deep-link SDK's session error (see e_2); the stand-in never reports one.
 */
public class h_2 {
    public String message;
}
