package com.meltavio.kajou.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltavio.kajou.R;

/**
 * Tells why a history entry cannot be opened (no internet, card missing): a picture, the message
 * and a button that closes the dialog.
 */
public class HistoriqueDialogError extends DialogFragment {

    private String message;
    private int imageRessource;
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IMAGE_RESSOURCE = "imageRessource";

    public HistoriqueDialogError() {
        this(null, 0);
    }

    /**
     * The message and image are also kept in the arguments, so an instance that the system
     * rebuilds through the empty constructor shows them again.
     */
    public HistoriqueDialogError(String message, int imageRessource) {
        this.message = message;
        this.imageRessource = imageRessource;
        Bundle arguments = new Bundle();
        arguments.putString(KEY_MESSAGE, message);
        arguments.putInt(KEY_IMAGE_RESSOURCE, imageRessource);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = requireArguments().getString(KEY_MESSAGE);
        imageRessource = requireArguments().getInt(KEY_IMAGE_RESSOURCE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window lets the layout's own rounded background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_dialog_historique, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.custom_image_extended);
        TextView tvContentMessage = view.findViewById(R.id.content_text_message);
        Button btnOk = view.findViewById(R.id.continuer_button);

        image.setImageResource(imageRessource);
        tvContentMessage.setText(message);
        btnOk.setOnClickListener(v -> dismiss());
    }
}
