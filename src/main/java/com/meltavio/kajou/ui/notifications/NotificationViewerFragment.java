/*
 * Shows one notification passed in through the fragment arguments. onCreate copies the title,
 * date, HTML message, image path, sender and id into fields and logs a view event for the active
 * user. onViewCreated, which runs later, binds those fields to the layout's views, and a back icon
 * pops the navigation stack. The window's no-limits layout flag is cleared both on create and on
 * every resume, so the screen stays inside the system bars even when an earlier screen set that
 * flag.
 */
package com.meltavio.kajou.ui.notifications;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.squareup.picasso.Picasso;

public class NotificationViewerFragment  extends BaseFragment {

    // the fragment initialization parameters
    private static final String NOTIF_TITLE       = "NOTIF_TITLE";
    private static final String NOTIF_DATE        = "NOTIF_DATE";
    private static final String NOTIF_MESSAGE     = "NOTIF_MESSAGE";
    private static final String NOTIF_IMAGE       = "NOTIF_IMAGE";
    private static final String NOTIF_SENDER      = "NOTIF_SENDER";
    private static final String NOTIF_DEFID      = "NOTIF_DEFID";

    /**
     * These fields are filled only when arguments exist. Without arguments the texts show empty
     * and the image stays hidden.
     */
    String titre;
    String date;
    String description;
    String imgPath;
    NavController navController;
    String sender;
    Integer defId;
    private TextView txtTitre;
    private TextView txtDate;
    private TextView txtSender;
    private TextView txtDescripton;
    private ImageView imageNotification;
    ImageView return_bibliotheque;





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        if (getArguments() != null) {
            titre =  getArguments().getString(NOTIF_TITLE);
            date = getArguments().getString(NOTIF_DATE);
            imgPath =  getArguments().getString(NOTIF_IMAGE);
            description = getArguments().getString(NOTIF_MESSAGE);
            // Bundle.getInt returns 0 when the key is absent, so 0 also stands for a missing id.
            defId = getArguments().getInt(NOTIF_DEFID);
            // Only a missing sender key falls back to the fixed default name. A key that is
            // present but holds null still stores null.
            if (getArguments().containsKey(NOTIF_SENDER)){
                sender = getArguments().getString(NOTIF_SENDER);
            }else{
                sender = "Kajou";
            }

            //logging
            UserDao userDao = BSFDatabase.getDataBase(getContext()).userDao();
            if (userDao.getActiveUser() != null) {
                userDao.getActiveUser().getUserid();
            }
            ApiLogEventWsManager.logAnacardiaEvent(getContext(), userDao.getActiveUser(), "2023", titre);
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        txtTitre = (TextView) view.findViewById(R.id.txtTitre);
        txtDate = (TextView) view.findViewById(R.id.txtDate);
        txtDescripton = (TextView) view.findViewById(R.id.txtDescripton);
        txtSender  = (TextView) view.findViewById(R.id.txtSender);
        imageNotification  = (ImageView) view.findViewById(R.id.imageNotification);



            txtTitre.setText(titre);
            txtSender.setText(sender);
            txtDate.setText(date);
            txtDescripton.setClickable(true);
            // Without LinkMovementMethod, links in the rendered HTML would display but would not
            // respond to taps.
            txtDescripton.setMovementMethod(LinkMovementMethod.getInstance());
            if(description != null) {
                // The message is parsed as HTML so that its markup and links are rendered rather
                // than shown as raw tags.
                txtDescripton.setText(Html.fromHtml(description));
            }
            // A non-empty path is loaded asynchronously by Picasso and the image is shown. The
            // next check hides the view for a null or empty path, so exactly one of the two
            // branches runs.
            if(imgPath != null && !imgPath.equals("")) {
                Log.e("IMG PATH",imgPath);
                Picasso.get().load(imgPath).into(imageNotification);
                imageNotification.setVisibility(View.VISIBLE);
            }if(imgPath == null || imgPath.equals("")) {
                imageNotification.setVisibility(View.GONE);
            }

        return_bibliotheque = (ImageView) view.findViewById(R.id.return_bibliotheque);
        return_bibliotheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to whichever destination opened this screen rather than to a fixed one.
                Navigation.findNavController(view).navigateUp();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();

        // Repeated here because coming back to this screen from another one does not rerun
        // onCreate. Without it, a flag set meanwhile would stay in effect.
        this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_viewer, container, false);
    }
}
