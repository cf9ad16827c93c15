/*
 * Lets the user write product evaluations, either new ones or an edit of an existing one, each
 * with attached photos. The presenter reads the launch intent in init and calls isModifyComment,
 * which loads either the comment to edit or the products to evaluate; the results come back
 * through the View callbacks and fill the recycler adapter. A photo goes from a permission request
 * to the camera or album, then through onActivityResult, which shrinks it to 320x320 into the
 * cache "icon" folder and has the presenter upload it. commentUploadImgSuccess then writes it into
 * the slot given by the adapter's selected item and icon positions. isChange, set through
 * updatePublishView, decides whether leaving asks for confirmation first.
 */
package com.dratavia.park.me.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dratavia.library.newfeatures.FileProvider7;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.FileUtils;
import com.dratavia.library.utils.ImageUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.AddEvaluateContract;
import com.dratavia.park.me.di.component.DaggerAddEvaluateComponent;
import com.dratavia.park.me.di.module.AddEvaluateModule;
import com.dratavia.park.me.model.entity.AddEvaluateBean;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;
import com.dratavia.park.me.presenter.AddEvaluatePresenter;
import com.dratavia.park.me.ui.adapter.AddEvaluateRecycleAdapter;
import com.dratavia.park.me.ui.fragment.EvaluateIconSelectBottomFragment;
import com.dratavia.park.order.ui.fragment.SelectBottomFragment;
import com.dratavia.park.widgets.dialog.SelectDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddEvaluateActivity extends PTNavMVPActivity<AddEvaluatePresenter> implements AddEvaluateContract.View {

    @BindView(R.id.rv_add_evaluate)
    BaseRecyclerView rvAddEvaluate;

    private AddEvaluateRecycleAdapter recycleAdapter;
    private SelectBottomFragment selectFragment;
    private EvaluateIconSelectBottomFragment selectBottomFragment;
    private SelectDialog mSelectDialog;
    private boolean isChange;   //表示有无发生变化
    /**
     * Path of the last image written for upload. It is set in startCamera or the album branch and
     * read again in onActivityResult and commentUploadImgSuccess, so it must not change while an
     * upload is pending.
     */
    private String filePath;

    private String iconPath;
    /**
     * Counter appended to file names so each photo gets a new file: evaluate_icon0.jpg, then
     * evaluate_icon1.jpg. It starts at 0 for each new instance of the activity.
     */
    private int iconNum;
    private final int CAMERA_PERMISSION_REQUEST_CODE = 0x100;
    private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE = 0x101;
    private final int SD_PERMISSION_REQUEST_CODE = 0x102;
    private final int SD_PERMISSION_AGAIN_REQUEST_CODE = 0x103;
    private final int CAMERA_REQCODE = 1;
    private final int ALBUM_REQCODE = 2;

    private CommentModifyInfoBean modifyInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_evaluate;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
        // initView runs first so recycleAdapter and the bottom sheets exist before any presenter
        // callback uses them.
        mPresenter.init(getIntent());
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the application's AppComponent plus a module wrapping this
        // view; inject then sets mPresenter, which onViewCreated needs.
        DaggerAddEvaluateComponent.builder().appComponent(mApplication.getAppComponent())
                .addEvaluateModule(new AddEvaluateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void isModifyComment(int type) {
        // Type 1 is edit mode and fetches the existing comment; any other value fetches the
        // product list for a new evaluation.
        if (type == 1) {
            mPresenter.getCommentModifyInfo();
        } else {
            mPresenter.getCommentProductList();
        }

    }

    private void initView() {
        // Publishing stays disabled until updatePublishView reports a change or the edit data
        // arrives.
        mNavigation_bar.setRightClickable(false);

        // Shrunk photos are written under the app cache in an "icon" folder, created here if it is
        // not already a directory.
        iconPath = AppUtils.getAppCachePath(this) + File.separator + "icon";
        File file = new File(iconPath);
        if (!file.isDirectory()) {
            FileUtils.createMkdirs(file);
        }

        selectFragment = new SelectBottomFragment();
        // In this sheet the first option opens the album and the second the camera, each behind
        // its permission request.
        selectFragment.setSelectListener(new SelectBottomFragment.OnSelectListener() {
            @Override
            public void onFirst() {
                getSDPermission();
            }

            @Override
            public void onSecond() {
                getCameraPermission();
            }
        });

        selectBottomFragment = new EvaluateIconSelectBottomFragment();
        // The per-photo sheet adds a delete option that removes the currently selected image.
        selectBottomFragment.selectEvaluateIconListener(new EvaluateIconSelectBottomFragment.SelectEvaluateIconListener() {
            @Override
            public void deleteIcon() {
                delCommentUploadImg();
            }

            @Override
            public void selectAlbum() {
                getSDPermission();
            }

            @Override
            public void takePhoto() {
                getCameraPermission();
            }
        });

        // Starts with no data; replaceAll fills it once the presenter answers.
        recycleAdapter = new AddEvaluateRecycleAdapter(this, null, this);
        rvAddEvaluate.setAdapter(recycleAdapter);

    }

    @Override
    public void onLeftAction() {
        // Leaving with unsaved changes asks for confirmation through showFinishDialog instead of
        // closing directly.
        if (isChange) {
            showFinishDialog();
        } else {
            finish();
        }

    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // In edit mode the update is sent at once. A new evaluation first shows a warning that it
        // cannot be changed later, and is created only after the user confirms.
        if (mPresenter.isUpdateComment() == 1) {
            mPresenter.updateComment(recycleAdapter.getItems());
        } else {
            showChangeDialog();
        }

    }

    @Override
    public void getCommentProductListSuccess(List<AddEvaluateBean> data) {
        // The loading dialog may not be showing here, so it is dismissed only when it exists and
        // is visible.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        recycleAdapter.replaceAll(data);
    }

    @Override
    public void commentUploadImgSuccess(CommentUploadImgBean data) {
        // The local path is kept on the uploaded image alongside the server data.
        data.setFile_path(filePath);
        AddEvaluateBean itemBean = recycleAdapter.getItem(recycleAdapter.getSelectItemPosition());
        List<CommentUploadImgBean> imageBeanList = itemBean.getComment_img();
        // Removing and reinserting at the same index swaps the entry in place: with item 0 and
        // icon 2 selected, entry 2 becomes the uploaded image and the list size stays the same.
        // The selected index must already exist in the list.
        imageBeanList.remove(recycleAdapter.getSelectIconPosition());
        imageBeanList.add(recycleAdapter.getSelectIconPosition(), data);
        itemBean.setComment_img(imageBeanList);
        recycleAdapter.replace(recycleAdapter.getSelectItemPosition(), itemBean);
    }

    public void delCommentUploadImg() {
        AddEvaluateBean itemBean = recycleAdapter.getItem(recycleAdapter.getSelectItemPosition());
        List<CommentUploadImgBean> imageBeanList = itemBean.getComment_img();
        // Later images shift left one place; for example, deleting index 1 of three leaves the old
        // index 2 at index 1.
        imageBeanList.remove(recycleAdapter.getSelectIconPosition());
        itemBean.setComment_img(imageBeanList);
        recycleAdapter.replace(recycleAdapter.getSelectItemPosition(), itemBean);
    }

    @Override
    public void createEvaluateSuccess(int orderPosition) {
        ToastUtils.showToastShort(this, getString(R.string.evaluate_success));
        // Subscribers must use this exact tag spelling to receive the order position.
        EventBusUtils.post(orderPosition, "add_evaluate_succss");
        finish();
    }

    @Override
    public void getCommentModifyInfoSuccess(CommentModifyInfoBean bean) {
        // A null result leaves the screen as it was, with publishing still disabled.
        if (bean == null) return;
        mNavigation_bar.setRightClickable(true);
        mNavigation_bar.setRightTitleColor(getResources().getColor(R.color.color_8B49F6));
        modifyInfoBean = bean;
        AddEvaluateBean addEvaluateBean = new AddEvaluateBean();
        List<AddEvaluateBean> addEvaluateBeen = new ArrayList<>();
        if (!StringUtils.isEmpty(bean.getIcon())) {
            addEvaluateBean.setFull_icon(bean.getIcon());
        }
        addEvaluateBean.setProduct_id(bean.getProduct_id());
        addEvaluateBean.setContent(bean.getContent());
        addEvaluateBean.setComment_type(bean.getComment_type());
        addEvaluateBean.setProduct_title(bean.getProduct_title());
        addEvaluateBean.setSpec(bean.getSpec());
        List<CommentUploadImgBean> imgBeen = new ArrayList<>();
        imgBeen.clear();
        String[] img = new String[0];
        // comment_img is a comma-separated list of file names, paired by index with
        // getComment_image(): "a.jpg,b.jpg" yields two images named a.jpg and b.jpg with paths
        // from entries 0 and 1. getComment_image() needs at least as many entries as there are
        // names.
        if (!StringUtils.isEmpty(bean.getComment_img())) {
            img = bean.getComment_img().split(",");
        }
        // With no names, setComment_img is never called, so the item keeps the image list
        // AddEvaluateBean starts with.
        if (img.length > 0) {
            for (int i = 0; i < img.length; i++) {
                CommentUploadImgBean imgBean = new CommentUploadImgBean();
                imgBean.setFile_path(bean.getComment_image().get(i));
                imgBean.setFile_name(img[i]);
                imgBeen.add(imgBean);
            }
            addEvaluateBean.setComment_img(imgBeen);
        }
        addEvaluateBeen.add(addEvaluateBean);
        // Edit mode always shows exactly one item, rebuilt from the loaded comment.
        recycleAdapter.replaceAll(addEvaluateBeen);
    }

    @Override
    public void updateCommentSuccess(String msg) {
        ToastUtils.showToastShort(this, msg);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // An empty message falls back to the no-network tip.
        ToastUtils.showToastShort(mApplication.getApplicationContext(), StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    public void showSelectFragment() {
        // The isShowing check keeps the same sheet from being shown a second time while it is
        // already open.
        if (!selectFragment.isShowing())
            selectFragment.show(getSupportFragmentManager(), "");
    }

    public void showBottomFragment() {
        if (!selectBottomFragment.isShowing())
            selectBottomFragment.show(getSupportFragmentManager(), "");
    }

    public void updatePublishView(boolean isChange) {
        // Stored so back and left actions know whether to ask before leaving; the right title is
        // enabled and recoloured to match.
        this.isChange = isChange;
        if (isChange) {
            mNavigation_bar.setRightClickable(true);
            mNavigation_bar.setRightTitleColor(getResources().getColor(R.color.color_8B49F6));
        } else {
            mNavigation_bar.setRightClickable(false);
            mNavigation_bar.setRightTitleColor(getResources().getColor(R.color.color_959595));
        }
    }

    public void showChangeDialog() {
        mSelectDialog = new SelectDialog.Builder(this)
                .setDesc(getString(R.string.evaluate_cannot_be_change))
                .setNegativeButton(getString(R.string.cancel), new SelectDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new SelectDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                        // Creation is sent only after the dialog closes, with every item currently
                        // in the adapter.
                        mPresenter.createEvaluate(recycleAdapter.getItems());
                    }
                })
                .build();
        mSelectDialog.show();
    }

    public void showFinishDialog() {
        mSelectDialog = new SelectDialog.Builder(this)
                .setDesc(getString(R.string.not_save_to_finish))
                .setNegativeButton(getString(R.string.cancel), new SelectDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new SelectDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .build();
        mSelectDialog.show();
    }

    private void startCamera() {
        // With iconNum at 3 this writes to .../icon/evaluate_icon3.jpg and leaves the counter at
        // 4. The camera app receives a FileProvider7 content URI for that file, and the photo is
        // handled when CAMERA_REQCODE returns.
        filePath = iconPath + File.separator + "evaluate_icon" + iconNum + ".jpg";
        iconNum++;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(this, new File(filePath)));
        startActivityForResult(intent, CAMERA_REQCODE);
    }

    private void startAlbum() {
        // Picks one image from external media storage; the returned URI is handled under
        // ALBUM_REQCODE.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                ALBUM_REQCODE);
    }

    /**
     * 获取拍照权限
     */
    public void getCameraPermission() {
        // callback(this) sends the result to the methods annotated with this request code:
        // getCameraPermissionYes or getCameraPermissionNo.
        AndPermission.with(this).requestCode(CAMERA_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.CAMERA).callback(this)
                .start();
    }

    /**
     * 获取SD卡权限
     */
    public void getSDPermission() {
        AndPermission.with(this).requestCode(SD_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    @PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionYes(List<String> grantedPermissions) {
        // The grant is checked again before the camera is started; if it is missing, a toast is
        // shown instead.
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            startCamera();
        }else {
            ToastUtils.showToastShort(this,"您拒绝了\"相机\"权限，无法继续使用！");
        }
    }

    @PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionNo(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // When the user returns from the settings screen, onActivityResult receives
            // CAMERA_PERMISSION_AGAIN_REQUEST_CODE and checks the grant again.
            AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"相机\"权限，已经没法添加图片了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @PermissionYes(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionYes(List<String> grantedPermissions) {
        // Only read access is checked here, while the settings return requires both read and
        // write.
        if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startAlbum();
        } else {
            ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限，无法继续使用！");
        }
    }

    @PermissionNo(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionNo(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // The settings return comes back as SD_PERMISSION_AGAIN_REQUEST_CODE and is checked
            // again in onActivityResult.
            AndPermission.defaultSettingDialog(this, SD_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"手机存储\"权限，已经没法添加图片了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settings returns are always re-checked. Other results are handled only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK || requestCode == CAMERA_PERMISSION_AGAIN_REQUEST_CODE
                || requestCode == SD_PERMISSION_AGAIN_REQUEST_CODE) {
            switch (requestCode) {
                case CAMERA_PERMISSION_AGAIN_REQUEST_CODE:
                    if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                        startCamera();
                    }else {
                        ToastUtils.showToastShort(this,"您拒绝了\"相机\"权限，无法继续使用！");
                    }
                    break;
                case CAMERA_REQCODE: {
                    //拿到图片的Bitmap
                    Bitmap bitmap = ImageUtils.getSmallBitmap(filePath, 320, 320);
                    // The shrunk bitmap overwrites the camera's file at the same path, so only the
                    // smaller image is uploaded.
                    ImageUtils.bitmapOutSdCard(bitmap, filePath);
                    mPresenter.commentUploadImg(filePath);
                }
                break;
                case ALBUM_REQCODE:
                    //拿到图片的路径
                    String photoPath = ImageUtils.getImageAbsolutePath(this, data.getData());
                    Logger.d(photoPath);
                    //拿到图片的Bitmap
                    Bitmap bitmap = ImageUtils.getSmallBitmap(photoPath, 320, 320);
                    // The album photo is copied to a new cache file rather than written back, so
                    // the user's own picture is left unchanged.
                    filePath = iconPath + File.separator + "evaluate_icon" + iconNum + ".jpg";
                    iconNum++;
                    ImageUtils.bitmapOutSdCard(bitmap, filePath);
                    mPresenter.commentUploadImg(filePath);
                    break;
                case SD_PERMISSION_AGAIN_REQUEST_CODE:
                    // Both read and write must now be granted before the album opens.
                    if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
                        startAlbum();
                    } else {
                        ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限无法继续使用！");
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same confirmation rule as the left navigation action.
        if (isChange) {
            showFinishDialog();
        } else {
            super.onBackPressed();
        }

    }
}
