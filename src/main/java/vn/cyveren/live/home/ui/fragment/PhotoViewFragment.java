/*
 * Shows one photo page: it inflates the layout and loads the URL from the "PHOTO_URL" argument
 * into photoIv through GlideUtils.
 */
package vn.cyveren.live.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import vn.cyveren.live.R;
import vn.cyveren.live.databinding.HomePhotoViewFragmentBinding;
import vn.cyveren.live.utils.GlideUtils;

/**
 * One page of PhotoViewActivity: the zoomable photo whose URL comes in the "PHOTO_URL" argument.
 */
public class PhotoViewFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        HomePhotoViewFragmentBinding binding = HomePhotoViewFragmentBinding.inflate(inflater, container, false);
        // Without arguments, or without the key, url is null and is handed on unchanged.
        String url = getArguments() == null ? null : getArguments().getString("PHOTO_URL");
        GlideUtils.setImage(getContext(), url, R.mipmap.ic_default_img, binding.photoIv);
        return binding.getRoot();
    }
}
