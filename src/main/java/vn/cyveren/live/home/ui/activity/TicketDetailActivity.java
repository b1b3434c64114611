/*
 * Shows the ticket from the intent at once, then refreshes the header and the note list from
 * TicketPresenter, whose results come back through the TicketContract.View callbacks below. A
 * reply takes one of two paths: with no photos the text is sent directly; otherwise each photo
 * goes through UploadUtils, whose listener counts finished uploads and sends the note when that
 * count matches the photos on the form. The photo form keeps two lists, the paths shown in the
 * nine-photo layout and selectList, the picker's own selection, which the add, result and delete
 * handlers keep in step.
 */
package vn.cyveren.live.home.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.TicketContract;
import vn.cyveren.live.databinding.HomeTicketDetailActivityBinding;
import vn.cyveren.live.databinding.HomeTicketDetailHeaderBinding;
import vn.cyveren.live.dialog.CancelTicketDialog;
import vn.cyveren.live.home.ui.adapter.TicketNoteAdapter;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.model.entity.stringee.TicketData;
import vn.cyveren.live.model.entity.stringee.TicketNoteData;
import vn.cyveren.live.presenter.TicketPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;

/**
 * One support ticket (extra "CHOSE_TICKET", a TicketData): its subject, id, category, status, time, content and
 * photos above the replies; the user can reply with text and up to 5 photos (uploaded first), and cancel the
 * ticket ("Log" button) with a reason.
 */
public class TicketDetailActivity extends BaseMvpActivity<TicketPresenter>
        implements TicketContract.View, BGASortableNinePhotoLayout.Delegate {

    private HomeTicketDetailActivityBinding binding;
    private HomeTicketDetailHeaderBinding header;
    private TicketData ticket;
    /**
     * Backing list shared with noteAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private final ArrayList<TicketNoteData> notes = new ArrayList<>();
    private TicketNoteAdapter noteAdapter;
    private UploadUtils mUpUtils;
    /**
     * URLs of the photos uploaded in the current submission; submit empties it before each
     * attempt.
     */
    private final ArrayList<String> mUpLoadPics = new ArrayList<>();
    /**
     * Uploads finished in the current submission, failed ones included, compared against the photo
     * count to know when to send.
     */
    private int mUpLoadPicsCount;
    /**
     * The picker's last selection, handed back to the gallery so earlier picks stay checked.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.home_ticket_detail_activity;
    }

    @Override
    protected void initView() {
        mPresenter = new TicketPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Support_Ticket));
        binding = HomeTicketDetailActivityBinding.bind(((ViewGroup) findViewById(R.id.fl_content)).getChildAt(0));
        // The header below is filled from this extra before any network reply arrives.
        ticket = (TicketData) getIntent().getSerializableExtra("CHOSE_TICKET");

        noteAdapter = new TicketNoteAdapter(notes);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the RecyclerView as parent but not attached, so the adapter can place it
        // as its header row.
        header = HomeTicketDetailHeaderBinding.inflate(getLayoutInflater(), binding.rvComment, false);
        noteAdapter.addHeaderView(header.getRoot());
        binding.rvComment.setAdapter(noteAdapter);
        showTicket(ticket);

        binding.srfList.setEnableLoadMore(false);
        // Pull-to-refresh reruns both requests in initData; load-more stays off because the notes
        // come as one list.
        binding.srfList.setOnRefreshListener(refreshLayout -> initData());
        binding.nplItemReportPhotos.setDelegate(this);
        binding.tvSumbit.setOnClickListener(v -> submit());
        binding.tvLog.setOnClickListener(v -> {
            CancelTicketDialog dialog = new CancelTicketDialog();
            dialog.setOnStringResultListener(reason -> {
                showLoading();
                // the cancel request takes the ticket id alone; the reason goes to the ticket as a note
                mPresenter.cancelTicket(ticket.getId(), ticket.getId());
                mPresenter.createTicketNote(reason, ticket.getId());
            });
            dialog.show(getSupportFragmentManager(), "");
        });

        mUpUtils = new UploadUtils();
        mUpUtils.getTransferUtility(context);
        // Both callbacks raise the counter, so a failed upload still counts toward completion and
        // the note goes out with the successful URLs only.
        mUpUtils.setOnPicsUpLoadListener(new OnPicsUpLoadListener() {
            @Override
            public void onFinishListener(String imgUrl, int position) {
                mUpLoadPicsCount++;
                mUpLoadPics.add(ArmsUtils.initUploadPic(imgUrl));
                sendWhenUploaded();
            }

            @Override
            public void onErrorListener(String imgUrl, int position) {
                mUpLoadPicsCount++;
                sendWhenUploaded();
            }
        });
    }

    @Override
    protected void initData() {
        // Uses the id of the current ticket, which getTicketDetail replaces with the server's
        // copy.
        mPresenter.getTicketDetail(ticket.getId());
        mPresenter.getListTicketNote(ticket.getId());
    }

    private void showTicket(TicketData data) {
        header.tvTicketTitle.setText(data.getSubject());
        header.tvId.setText("#" + data.getSerial());
        // Only the first entry of the category and content lists is shown; a null or empty list
        // leaves the text as it was.
        if (data.getCustom_field_categoryfbang() != null && !data.getCustom_field_categoryfbang().isEmpty()) {
            header.tvCategory.setText(data.getCustom_field_categoryfbang().get(0));
        }
        // The 1000L literal makes the product a long, so a value such as 2,000,000,000 times 1000
        // is not wrapped as int arithmetic would wrap it.
        header.tvTime.setText(ArmsUtils.formatTime4(data.getCreated() * 1000L));
        if (data.getCustom_field_content() != null && !data.getCustom_field_content().isEmpty()) {
            header.tvContent.setText(data.getCustom_field_content().get(0));
        }
        ArrayList<String> photos = new ArrayList<>();
        if (data.getCustom_field_images() != null) {
            // An images entry may hold several URLs, which splitPicUrls breaks apart so the grid
            // gets one flat list.
            for (String images : data.getCustom_field_images()) {
                photos.addAll(ArmsUtils.splitPicUrls(images));
            }
        }
        header.nplItemTicketPhotos.setData(photos);
        // Status codes 0 to 3 map to the four labels; any other value leaves the label as it was.
        switch (data.getStatus()) {
            case 0:
                header.tvStatus.setText(ArmsUtils.getString(context, R.string.String_New));
                break;
            case 1:
                header.tvStatus.setText(ArmsUtils.getString(context, R.string.String_In_progress));
                break;
            case 2:
                header.tvStatus.setText(ArmsUtils.getString(context, R.string.String_Waiting_your_response));
                break;
            case 3:
                header.tvStatus.setText(ArmsUtils.getString(context, R.string.String_Closed));
                break;
        }
        // A closed ticket takes no more replies and cannot be cancelled.
        binding.tvLog.setVisibility(data.getStatus() == 3 ? View.GONE : View.VISIBLE);
        binding.tvSumbit.setVisibility(data.getStatus() == 3 ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        if (!ArmsUtils.canClick()) {
            return;
        }
        String note = binding.etSubject.getText().toString();
        if (!ArmsUtils.isStringNotEmpty(note)) {
            ArmsUtils.makeText(context, R.string.String_Not_Empty);
            return;
        }
        // Old upload results are cleared first so a second submission neither counts nor sends
        // URLs from the first.
        showLoading();
        mUpLoadPics.clear();
        mUpLoadPicsCount = 0;
        // Without photos the note is sent at once; with photos, sending waits for
        // sendWhenUploaded.
        if (binding.nplItemReportPhotos.getItemCount() == 0) {
            mPresenter.createTicketNote(note, ticket.getId());
        } else {
            mUpUtils.uploadPics(binding.nplItemReportPhotos.getData());
        }
    }

    /** Sends the reply once every photo has been uploaded (failed ones are left out). */
    private void sendWhenUploaded() {
        // Example: three photos with one failing leave the count at 3 and two URLs in mUpLoadPics,
        // which getTicketNoteContent combines with the text.
        if (mUpLoadPicsCount == binding.nplItemReportPhotos.getItemCount()) {
            String note = binding.etSubject.getText().toString();
            mPresenter.createTicketNote(mPresenter.getTicketNoteContent(note, mUpLoadPics), ticket.getId());
        }
    }

    @Override
    public void getTicketDetail(TicketData ticketData) {
        // Replaces the ticket from the intent, so later requests and the status-based visibility
        // follow the server's copy.
        ticket = ticketData;
        showTicket(ticketData);
    }

    @Override
    public void getListTicketNote(ArrayList<TicketNoteData> ticketNoteDataList) {
        // Ends the spinner started by a pull; a null list leaves the notes empty.
        binding.srfList.finishRefresh();
        notes.clear();
        if (ticketNoteDataList != null) {
            notes.addAll(ticketNoteDataList);
        }
        noteAdapter.notifyDataSetChanged();
    }

    @Override
    public void createTicketNote() {
        // Clears the form, both the layout's paths and selectList so the next picker opens with
        // nothing checked, then reloads the notes to show the new reply.
        binding.etSubject.setText("");
        binding.nplItemReportPhotos.setData(new ArrayList<>());
        selectList.clear();
        mPresenter.getListTicketNote(ticket.getId());
    }

    @Override
    public void cancelTicket(String id) {
        // A null id reloads nothing; otherwise both detail and notes are fetched again so the
        // header picks up the new status.
        if (id != null) {
            initData();
        }
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Hides the loading shown by submit or cancel and stops any refresh in progress.
        hideLoading();
        binding.srfList.finishRefresh();
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // requestEach emits once per permission, so the one-element array counts grants inside the
        // lambda; the gallery opens only on the third grant, and any denial leaves it closed.
        int[] granted = {0};
        new RxPermissions(this).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted && ++granted[0] == 3) {
                // Request code 188 is what onActivityResult checks; the picker allows at most 5
                // images and starts from the current selectList.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(5)
                        .forResult(188);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The picker returns the whole selection, so both lists are rebuilt rather than
            // appended to.
            selectList.clear();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            ArrayList<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                paths.add(media.getRealPath());
            }
            binding.nplItemReportPhotos.setData(paths);
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        binding.nplItemReportPhotos.removeItem(position);
        // The index is checked because the layout's list and selectList can differ in length; when
        // they match, removing the same index keeps them aligned.
        if (position < selectList.size()) {
            selectList.remove(position);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a viewer on all the form's photos, starting at the tapped one.
        ArmsUtils.watchPhoto((Activity) context, binding.nplItemReportPhotos.getData(), position);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }
}
