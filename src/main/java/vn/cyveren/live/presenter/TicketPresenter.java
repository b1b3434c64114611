/*
 * Presenter that turns ticket screen actions into model calls and routes the replies back to the
 * attached view. Each public request first passes canRequest, which drops the call when the view
 * is gone or the device is offline. The model streams are switched to io then main threads and
 * tied to the view's lifecycle through bindAutoDispose. Success feeds the matching view callback,
 * failure goes to onError, and most paths end in hideLoading. getTicketNoteContent is a separate
 * helper that builds note text locally and sends no request.
 */
package vn.cyveren.live.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.TicketContract;
import vn.cyveren.live.model.TicketModel;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.stringee.CancelTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketNoteRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketRequest;
import vn.cyveren.live.model.entity.stringee.FieldEntity;
import vn.cyveren.live.model.entity.stringee.ListTicketRequest;
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Presenter for support tickets: every call below tags its request with the "CYVEREN" project and
 * reports results to the attached view.
 */
public class TicketPresenter extends BasePresenter<TicketContract.View> implements TicketContract.Presenter {
    /**
     * One model per presenter, shared by every request below.
     */
    private TicketContract.Model model = new TicketModel();

    /**
     * When offline, shows the network toast and sends onError with two nulls so the view can leave
     * its loading state. When the view is detached, nothing is reported at all.
     */
    private void checkStatus() {
        if (!isViewAttached()) return;
        if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            mView.onError(null, null);
        }
    }

    /**
     * Gate for every request: true only if the view is attached and the app is online. Both are
     * checked again after checkStatus has already handled the offline case.
     */
    private boolean canRequest() {
        checkStatus();
        return isViewAttached() && MyApplication.isOnLine();
    }

    @Override
    public void getTicketList(String ticketStatus, String ticketType, int skip) {
        if (!canRequest()) return;
        // Filter list order is uid, then status and type when non-null, then "CYVEREN". For status
        // "open" and a null type this gives [uid, "open", "CYVEREN"].
        ArrayList<String> projectList = new ArrayList<>();
        projectList.add(UserInfoUtils.getInstance().getUid());
        if (ticketStatus != null) {
            projectList.add(ticketStatus);
        }
        if (ticketType != null) {
            projectList.add(ticketType);
        }
        projectList.add("CYVEREN");
        // Status and type are passed both as their own fields and inside projectList. skip is
        // forwarded unchanged.
        ListTicketRequest request = new ListTicketRequest(ticketStatus, ticketType, projectList, skip);
        model.getListTicket(request)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // A non-success reply shows nothing and is not reported as an error; only
                    // hideLoading runs.
                    if (response.isSuccess()) {
                        mView.getListTicket(response.getData());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError(e, null);
                    mView.hideLoading();
                });
    }

    @Override
    public void getTicketDetail(String ticketId) {
        if (!canRequest()) return;
        model.getTicketDetail(ticketId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // Only the first row is shown. Null data, null rows or an empty list skip the
                    // view callback and just hide loading.
                    if (response.isSuccess() && response.getData() != null && response.getData().getRows() != null && !response.getData().getRows().isEmpty()) {
                        mView.getTicketDetail(response.getData().getRows().get(0));
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError(e, null);
                    mView.hideLoading();
                });
    }

    @Override
    public void createTicket(Category ticketType, String ticketSubject, String ticketContent, ArrayList<String> imgList) {
        if (!canRequest()) return;
        CreateTicketRequest request = new CreateTicketRequest();
        // The subject always gets the "[CYVEREN] " prefix, so "Login" is sent as "[CYVEREN] Login".
        request.setSubject("[CYVEREN] " + ticketSubject);
        ArrayList<FieldEntity> fieldTickets = new ArrayList<>();
        // The category id goes out twice: bare under categoryfbang, and together with its title as
        // a JSON object string under categoryfbangdetail.
        fieldTickets.add(new FieldEntity("categoryfbang", ticketType.getId()));
        JsonObject json = new JsonObject();
        json.addProperty("id", ticketType.getId());
        json.addProperty("title", ticketType.getTitle());
        fieldTickets.add(new FieldEntity("categoryfbangdetail", new Gson().toJson(json)));
        fieldTickets.add(new FieldEntity("userid", UserInfoUtils.getInstance().getUid()));
        fieldTickets.add(new FieldEntity("content", ticketContent));
        fieldTickets.add(new FieldEntity("project", "CYVEREN"));
        if (imgList != null && !imgList.isEmpty()) {
            // Each path is replaced in the caller's own list by its initPicUrl form, so the list
            // passed in is changed by this call.
            for (int i = 0; i < imgList.size(); i++) {
                imgList.set(i, ArmsUtils.initPicUrl(imgList.get(i)));
            }
            // Joined with bare commas, so two images become "u1,u2". With no images the images
            // field is left out entirely.
            fieldTickets.add(new FieldEntity("images", TextUtils.join(",", imgList)));
        }
        request.setFieldvalues(fieldTickets);
        model.createTicket(request).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // On success the view gets the full response and hideLoading is not called
                    // here; only a non-success reply hides loading.
                    if (response.isSuccess()) {
                        mView.createTicket(response);
                    } else {
                        mView.hideLoading();
                    }
                }, e -> {
                    mView.onError(e, null);
                    mView.hideLoading();
                });

    }

    @Override
    public void createTicketNote(String ticketId, String ticketContent) {
        if (!canRequest()) return;
        CreateTicketNoteRequest request = new CreateTicketNoteRequest(ticketId, ticketContent);
        model.createTicketNote(request)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // The view is told the note was created only when isSuccess reports success.
                    mView.hideLoading();
                    if (response.isSuccess()) {
                        mView.createTicketNote();
                    } else {
                        // A failed reply is reported with no throwable, the same signal
                        // checkStatus uses for being offline.
                        mView.onError(null, null);
                    }
                }, e -> {
                    mView.onError(e, null);
                    mView.hideLoading();
                });

    }

    @Override
    public void cancelTicket(String id, String ticketId) {
        if (!canRequest()) return;
        // The request body is left empty and the model gets id separately. ticketId is used only
        // to echo back to the view.
        CancelTicketRequest request = new CancelTicketRequest();
        model.cancelTicket(request, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    mView.hideLoading();
                    // The view gets ticketId on success and null on failure, so it tells the
                    // outcome by checking for null.
                    mView.cancelTicket(response.isSuccess() ? ticketId : null);
                }, e -> {
                    mView.onError(e, null);
                    mView.hideLoading();
                });
    }

    @Override
    public void getListTicketNote(String ticketId) {
        if (!canRequest()) return;
        model.getListTicketNote(ticketId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // Rows are passed on even when they are null.
                    if (response.isSuccess() && response.getData() != null) {
                        mView.getListTicketNote(response.getData().getRows());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError(e, null);
                    mView.hideLoading();
                });

    }
    /**
     * Builds note text. It starts with the note, and when images are given it adds a newline,
     * "label_images: " and the comma-joined converted URLs. For example, note "Hi" with one image
     * gives "Hi", a newline, "label_images: " and that image's URL. Like createTicket, it rewrites
     * imgList in place, and a null note is appended as "null".
     */
    public String getTicketNoteContent(String note, ArrayList<String> imgList) {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(note);
            if (imgList != null && !imgList.isEmpty()) {
                for (int i = 0; i < imgList.size(); i++) {
                    imgList.set(i, ArmsUtils.initPicUrl(imgList.get(i)));
                }
                sb.append("\n");
                sb.append("label_images: ");
                sb.append(TextUtils.join(",", imgList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
