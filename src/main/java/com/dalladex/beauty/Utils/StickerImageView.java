/*
 * Lets callers pass a drawable resource id and receive callbacks typed to this subclass.
 * setOperationListener wraps the given listener in a StickerImageViewNew listener that forwards
 * each event, handing on this view in place of the base-class argument.
 */
package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * StickerImageViewNew taking its image as a drawable resource, with a listener typed to this class.
 */
public class StickerImageView extends StickerImageViewNew {

    public StickerImageView(Context context) {
        super(context);
    }

    /**
     * Decodes the resource and hands it to setBitmap, so the next draw centres it again.
     */
    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(final OperationListener operationListener) {
        super.setOperationListener(new StickerImageViewNew.OperationListener() {
            @Override
            public void onDeleteClick() {
                operationListener.onDeleteClick();
            }

            @Override
            public void onEdit(StickerImageViewNew stickerImageViewNew) {
                // StickerImageView.this is the view the base passes in, handed on with this
                // class's type.
                operationListener.onEdit(StickerImageView.this);
            }

            @Override
            public void onTop(StickerImageViewNew stickerImageViewNew) {
                operationListener.onTop(StickerImageView.this);
            }
        });
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerImageView stickerImageView);

        void onTop(StickerImageView stickerImageView);
    }
}
