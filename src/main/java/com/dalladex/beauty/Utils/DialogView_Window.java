package com.dalladex.beauty.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.dalladex.beauty.R;

/**
 * Dialog on R.layout.dialog that edits the text of a StickerTextView: it opens with the sticker's
 * text, the set button writes the edited text back, the cancel button just closes.
 */
public class DialogView_Window extends Dialog {

    public StickerTextView updatedTextview;

    private EditText textEdit;

    public DialogView_Window(Context context) {
        super(context);
    }

    public void setUpdateText(StickerTextView stickerTextView) {
        updatedTextview = stickerTextView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        textEdit = findViewById(R.id.textEdit_update);
        findViewById(R.id.cancel_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.setText_inStickerView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatedTextview.setText(textEdit.getText().toString());
                dismiss();
            }
        });
    }

    // Runs on every show, so a reused dialog opens with the current sticker's text.
    @Override
    protected void onStart() {
        super.onStart();
        textEdit.setText(updatedTextview.getText());
    }
}
