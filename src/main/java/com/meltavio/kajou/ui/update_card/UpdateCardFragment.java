/*
 * Shows the pending update for the current card and downloads its archive. onViewCreated reads
 * idCard, versionCard and sizeCard from the arguments, asks UpdateCardViewModel for the download
 * URL, and ties the loader to the view model's showLoader. The update button acts only once a URL
 * has arrived: for network type 1 it downloads at once, for type 2 it first warns with the size,
 * and otherwise it reports that there is no connection. Downloads go through DownloadHelper once
 * the storage write permission is held; DownloadHelper.cardUpdated then hides the loader, shows a
 * toast, and on success returns home.
 */
package com.meltavio.kajou.ui.update_card;

import android.Manifest;
import android.app.DownloadManager;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.DownloadHelper;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.developer.kalert.KAlertDialog;

/**
 * Fragment to show a card update with its name and size, and to download it
 */
public class UpdateCardFragment extends BaseFragment {

    private TextView card_name;
    private TextView tv_update_size_value;
    private LinearLayout ll_update_size;
    private ProgressBar loader;
    private UpdateCardViewModel updateCardViewModel;
    private String idUpdateCard;
    private String updateVersionCard;
    private String updateSize;
    private NavController navController;
    /**
     * Request code checked in onRequestPermissionsResult to resume the download after the user
     * grants storage access.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    public UpdateCardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_update_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listens for the system download-complete broadcast through DownloadHelper's receiver;
        // the matching unregister is in onDestroy.
        requireActivity().registerReceiver(DownloadHelper.onDownloadComplete,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        // Each argument is optional and a missing key leaves the field null; a null size hides the
        // size row further down.
        if (this.getArguments() != null && this.getArguments().containsKey("idCard")) {
            idUpdateCard = this.getArguments().getString("idCard");
        }
        if (this.getArguments() != null && this.getArguments().containsKey("versionCard")) {
            updateVersionCard = this.getArguments().getString("versionCard");
        }
        if (this.getArguments() != null && this.getArguments().containsKey("sizeCard")) {
            updateSize = this.getArguments().getString("sizeCard");
        }

        // cardUpdated is a static LiveData in DownloadHelper, and a null value means no result
        // yet. True returns home; false keeps the user on this screen with the button still
        // active.
        DownloadHelper.cardUpdated.observe(getViewLifecycleOwner(), b -> {
            if (b != null) {
                if (b) {
                    loader.setVisibility(View.GONE);
                    Toast.makeText(getContext(), getResources().getString(R.string.update_finish), Toast.LENGTH_SHORT)
                            .show();

                    navController.navigate(R.id.navigation_home);

                } else {
                    loader.setVisibility(View.GONE);
                    Toast.makeText(getContext(), getResources().getString(R.string.update_error), Toast.LENGTH_SHORT).show();
                }

            }
        });

        CardViewModel cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        updateCardViewModel = new ViewModelProvider(requireActivity()).get(UpdateCardViewModel.class);
        // The request starts before the views are found, and the loader observer is attached later
        // in this method; LiveData delivers the latest value on attach, so the true set when the
        // request starts is not lost.
        updateCardViewModel.getCardUpdateDownload(getContext(), idUpdateCard, updateVersionCard);

        navController = Navigation.findNavController(view);

        card_name = view.findViewById(R.id.tv_carte_name);
        loader = view.findViewById(R.id.update_loader);
        ll_update_size = view.findViewById(R.id.ll_update_size);
        tv_update_size_value = view.findViewById(R.id.tv_update_size_value);

        // The title is the current card's name from CardViewModel, passed through
        // Function.getCardName.
        card_name.setText(Function.getCardName(cardViewModel.getCardName(requireContext())));
        if (updateSize != null) {
            tv_update_size_value.setText(updateSize);
            ll_update_size.setVisibility(View.VISIBLE);
        } else {
            ll_update_size.setVisibility(View.GONE);
        }

        updateCardViewModel.getShowLoader().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                loader.setVisibility(View.VISIBLE);
            } else {
                loader.setVisibility(View.GONE);
            }
        });

        Button btn_update = view.findViewById(R.id.btn_update);
        btn_update.setOnClickListener(view1 -> {
            // The loader appears on every tap, but while getUrlAvailable is still null, meaning no
            // usable archive path has been parsed, nothing else happens.
            loader.setVisibility(View.VISIBLE);
            if (updateCardViewModel.getUrlAvailable().getValue() != null) {
                switch (NetworkUtils.typeNetworkDetected(getContext())) {
                    case (1):
                        tryDownloadFile();
                        break;
                    case (2):
                        // mobile network: warn about the download size first
                        dialogMessage(2,
                                getString(R.string.update_warning),
                                getString(R.string.update_message_mobile_one) + updateSize
                                        + getString(R.string.update_message_mobile_two),
                                getString(R.string.update_wait_wifi),
                                getString(R.string.update_download));
                        break;
                    default:
                        // Any other network type shows a notice with one button; with type 0,
                        // dialogMessage ignores the empty cancel text.
                        dialogMessage(0,
                                getString(R.string.update_oups),
                                getString(R.string.update_message_not_connected),
                                "",
                                getString(R.string.update_not_connected));
                        break;
                }
            }
        });

        ImageView go_back = view.findViewById(R.id.iv_return_iv);
        go_back.setOnClickListener(view1 -> {
            navController.navigateUp();
        });
    }

    /**
     * With typeConnected 0 the dialog has a single button that closes it. Any other value adds a
     * cancel button that hides the loader and a confirm button that starts the download. The
     * message is run through Html.fromHtml and back to plain text, so markup in the string
     * resources is stripped.
     */
    private void dialogMessage(int typeConnected, String title, String message, String cancelTxt, String confirmTxt) {
        // warning style dialog
        KAlertDialog alertDialog = new KAlertDialog(requireActivity(), 3);

        alertDialog.setTitleText(title);
        alertDialog.setContentText(Html.fromHtml(message).toString());
        if (typeConnected == 0) {
            alertDialog.setConfirmText(confirmTxt);
            alertDialog.setConfirmClickListener(KAlertDialog::dismissWithAnimation);
        } else {
            alertDialog.setCancelText(cancelTxt);
            alertDialog.showCancelButton(true);
            alertDialog.setConfirmText(confirmTxt);
            alertDialog.setConfirmClickListener(pDialog -> {
                pDialog.dismissWithAnimation();
                tryDownloadFile();
            });
            alertDialog.setCancelClickListener(pDialog -> {
                loader.setVisibility(View.GONE);
                pDialog.cancel();
            });
        }

        alertDialog.show();
    }

    private void tryDownloadFile() {
        // Downloads only when write-external-storage is already granted; otherwise it requests the
        // permission and onRequestPermissionsResult continues. The URL and file name come from the
        // view model, so this needs a parsed response first.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            DownloadHelper.downloadFile(requireActivity(), updateCardViewModel.getUrlAvailable().getValue(),
                    updateCardViewModel.getFileName(), idUpdateCard, updateVersionCard);
        }else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Continues only when the first result is a grant; a denial or an empty result, as when
        // the request is interrupted, does nothing more and leaves the loader as it was.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DownloadHelper.downloadFile(requireActivity(), updateCardViewModel.getUrlAvailable().getValue(),
                    updateCardViewModel.getFileName(), idUpdateCard, updateVersionCard);
        }
    }

    @Override
    protected void initActionBar() {
        // Hides the activity's action bar for this screen; getActivity returns null when the
        // fragment is detached, so the cast result is checked.
        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity != null)
            mainActivity.showActionBar(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated; requireActivity requires the fragment to still
        // be attached at this point.
        requireActivity().unregisterReceiver(DownloadHelper.onDownloadComplete);
    }

}
