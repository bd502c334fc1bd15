package d.b.a.d;

import java.io.File;

/**
 * App-update library (replacement): the download listener. i(max, progress) comes from the
 * download thread, in bytes, as they come; the others come on the main thread.
 */
public interface b_2 {
    void start();

    void i(int max, int progress);

    void f(File apk);

    void cancel();

    void a(Exception e);
}
