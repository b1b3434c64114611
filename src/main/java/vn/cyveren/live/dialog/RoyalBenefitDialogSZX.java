/*
 * Shows one royal-tier privilege in a full-width centered card with a title, a description and a
 * tier-specific picture, closed by a dismiss label. The caller passes a tier number and a string
 * resource id naming the privilege. Both values go into the fragment arguments so they can be read
 * back after the fragment is recreated. The view fields are filled by
 * RoyalBenefitDialogSZX_ViewBinding, and onActivityCreated uses them to choose the description by
 * privilege and the image by privilege and tier together.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import vn.cyveren.live.R;

/**
 * Đặc quyền cấp hoàng gia
 */
public class RoyalBenefitDialogSZX extends BaseDialogFragment {

    /**
     * These four fields are assigned by the RoyalBenefitDialogSZX_ViewBinding constructor. They
     * must be bound before onActivityCreated runs, because it uses every one of them.
     */
    @BindView(R.id.iv_icon_benefit)
    ImageView ivBenefit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;

    /**
     * Tier number. The image switches handle only 1 to 5; any other value leaves the image as the
     * layout defines it.
     */
    private int mType;

    /**
     * Holds a string resource id such as R.string.String_VIP_area, not text. It is shown as the
     * title and also serves as the switch key that picks the content and the image.
     */
    private int name;

    /**
     * The framework needs this no-argument constructor to recreate the fragment. An instance built
     * this way gets its values only from the saved arguments.
     */
    public RoyalBenefitDialogSZX() {
    }

    /**
     * @param type Cấp hoàng gia
     * @param name Đặc quyền
     */
    public RoyalBenefitDialogSZX(int type, int name) {
        this.mType = type;
        this.name = name;
        // Fields set by this constructor are lost when the framework rebuilds the fragment through
        // the no-argument constructor, but arguments are restored, so both values are copied here.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("name", name);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_royal_benefit_szx;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height, centered on screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments take precedence over the fields when present. An instance built only with the
        // empty constructor keeps name at 0, and getString(0) throws, so this dialog has to be
        // created through the two-argument constructor.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            name = getArguments().getInt("name");
        }
        // The title is the text of the resource itself, so name must be a valid string id.
        tvName.setText(getString(name));
        // For example, name R.string.String_VIP_colored_chat with type 3 sets
        // String_royal_base_colored as the content and ic_royal_silver_colored as the image. A
        // name matching no case sets only the title, and the content and image keep their layout
        // defaults.
        switch (name) {
            //Khu vực VIP
            case R.string.String_VIP_area:
                tvContent.setText(getString(R.string.String_royal_base_area));
                // Tiers 1 to 5 pick the iron, bronze, silver, gold and diamond variants of the
                // area image, in that order.
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_area);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_area);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_area);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_area);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_area);
                        break;
                }
                break;
            //VIP Quà tặng
            case R.string.String_Vip_gift_Royal:
                tvContent.setText(getString(R.string.String_royal_base_gift));
                ivBenefit.setImageResource(R.mipmap.ic_royal_base_gift);
                break;
            //VIP có màu chat
            case R.string.String_VIP_colored_chat:
                tvContent.setText(getString(R.string.String_royal_base_colored));
                // Same 1 to 5 tier mapping as the area case, here applied to the colored-chat
                // images. The effects, nameplate, badge, PK and profile-frame cases below repeat
                // this pattern, each with its own image set.
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_colored);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_colored);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_colored);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_colored);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_colored);
                        break;
                }
                break;
            //VIP Hiệu ứng
            case R.string.String_VIP_effects:
                tvContent.setText(getString(R.string.String_royal_base_effects));
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_effects);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_effects);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_effects);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_effects);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_effects);
                        break;
                }
                break;
            //VIP biển tên
            case R.string.String_VIP_nameplate:
                tvContent.setText(getString(R.string.String_royal_base_nameplate));
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_nameplate);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_nameplate);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_nameplate);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_nameplate);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_nameplate);
                        break;
                }
                break;
            //Huy hiệu VIP
            case R.string.String_Vip_badge:
                tvContent.setText(getString(R.string.String_royal_base_badge));
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_badge);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_badge);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_badge);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_badge);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_badge);
                        break;
                }
                break;
            //VIPPK nền
            case R.string.String_PK_background:
                tvContent.setText(getString(R.string.String_royal_base_pk));
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_pkframe);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_pkframe);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_pkframe);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_pkframe);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_pkframe);
                        break;
                }
                break;
            //Khung hồ sơ VIP
            case R.string.String_profile_frames:
                tvContent.setText(getString(R.string.String_royal_base_profile));
                switch (mType) {
                    case 1:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_iron_profileframe);
                        break;
                    case 2:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_bronze_profileframe);
                        break;
                    case 3:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_silver_profileframe);
                        break;
                    case 4:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_gold_profileframe);
                        break;
                    case 5:
                        ivBenefit.setImageResource(R.mipmap.ic_royal_diamond_profileframe);
                        break;
                }
                break;
            //Tăng cấp
            case R.string.String_Boost_level:
                // As in the gift case, one image is used regardless of tier.
                tvContent.setText(getString(R.string.String_royal_base_boost));
                ivBenefit.setImageResource(R.mipmap.ic_royal_base_boost);
                break;
        }
        // This close handler is attached after the switch, so it works whichever privilege case
        // ran, including none.
        tvDismiss.setOnClickListener(v -> dismiss());
    }
}
