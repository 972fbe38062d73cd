/*
 * Stand-in for the support library's AlertDialog.Builder under the name the app uses: hands on to
 * the framework's android.app.AlertDialog.Builder. a(boolean) cancelable, a(CharSequence) title,
 * b(CharSequence) message, b(View) view, a/b/c(text, listener) positive/negative/neutral button,
 * b() create.
 */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class t {

    private final AlertDialog.Builder builder;

    public t(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public t a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public t a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public t b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public t b(View view) {
        builder.setView(view);
        return this;
    }

    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public t b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public t c(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    public s b() {
        return new s(builder.create());
    }
}
