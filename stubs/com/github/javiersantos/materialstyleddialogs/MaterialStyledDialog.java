// Stand-in for MaterialStyledDialog: hands on to material-dialogs' MaterialDialog, header behind the title (this project's stubs/, not the real library).
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialStyledDialog {
    public static class Builder {
        private final MaterialDialog.Builder builder;
        private int headerDrawable;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(CharSequence description) {
            builder.content(description);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            builder.icon(icon);
            return this;
        }

        // The header is shown behind the dialog's icon and title.
        public Builder setHeaderDrawable(int drawableRes) {
            headerDrawable = drawableRes;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            builder.positiveText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            builder.onPositive(callback);
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            builder.negativeText(text);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        /**
         * Returns material-dialogs' MaterialDialog itself, unlike MaterialStyledDialog, whose
         * Builder.show() returns a MaterialStyledDialog; the title bar is recoloured only when a
         * nonzero header drawable was set.
         */
        public MaterialDialog show() {
            MaterialDialog dialog = builder.show();
            if (headerDrawable != 0) {
                ((View) dialog.getTitleView().getParent()).setBackgroundResource(headerDrawable);
                dialog.getTitleView().setTextColor(Color.WHITE);
            }
            return dialog;
        }
    }
}
