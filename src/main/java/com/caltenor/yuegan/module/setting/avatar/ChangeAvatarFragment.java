/*
 * Avatar screen: the change button calls pickImage from the base fragment, and the picked image
 * comes back through onImageLoaded. There the file is shown in the avatar view, with the default
 * avatar drawable as fallback, and its path goes to the presenter. The presenter is created in
 * setupListeners, so that must run before any image arrives.
 */
package com.caltenor.yuegan.module.setting.avatar;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.ImageLoader;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangeAvatarFragment extends TBaseFragment<ChangeAvatarPresenter> implements ChangeAvatarView {

    @BindView(R.id.avatarImage)
    ImageView mAvatarImage;
    @BindView(R.id.changeAvatarBtn)
    TextView mChangeAvatarBtn;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onImageLoaded(String url) {
        super.onImageLoaded(url);
        ImageLoader.getInstance().loadFile(mAvatarImage, R.drawable.default_avatar, url);
        // The picked image is uploaded and saved as the teacher's avatar.
        presenter.uploadAvatar(url);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_avatar;
    }

    @Override
    protected void setupListeners() {
        presenter = new ChangeAvatarPresenter(getContext(), this);
    }

    /**
     * The generated ChangeAvatarFragment_ViewBinding calls this through a debouncing listener on
     * the change button.
     */
    @OnClick(R.id.changeAvatarBtn)
    public void onClick() {
        pickImage();
    }
}
