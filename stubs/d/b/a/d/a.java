package d.b.a.d;

/** App-update library (replacement): told which button of the update dialog was clicked. */
public interface a {
    void c(int id);
}
