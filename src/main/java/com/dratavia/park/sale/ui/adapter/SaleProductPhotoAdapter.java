/*
 * Shows a list of sale product photos in which an item whose file path equals ADD_BLACK becomes
 * the add-photo tile and every other item shows its image from a URL or a local file. Binding a
 * local file with no recorded progress starts its upload, and the subscriber writes progress,
 * success or failure back to the item and to the row showing it at that moment. Binding and the
 * upload callbacks share two identity maps: one tracks running uploads and one tracks the row each
 * item was last bound to. Row taps report the bound position to the add or delete listener, and
 * setStoreApi supplies the API handed to the uploader.
 */
package com.dratavia.park.sale.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;
import com.dratavia.park.utils.ImageUploader;

import java.text.ParseException;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class SaleProductPhotoAdapter extends BaseAdapter<SaleUploadImgBean, SaleProductPhotoAdapter.SaleProductPhotoViewHolder> {

  public static final String ADD_BLACK = "add_black";
  private boolean isSuccess = true;
  private boolean isUploading;
  private OnItemAddClickListener onItemAddClickListener;
  private OnItemDelClickListener onItemDelClickListener;
  private OnItemReuploadListener onItemReuploadListener;

  private int selectIconPosition;
  private StoreApi storeApi;

  public interface OnItemAddClickListener {
    void onAddClick(View view, int position);
  }

  public interface OnItemDelClickListener {
    void onDelClick(View view, int position);
  }

  public interface OnItemReuploadListener {
    void onReloadClick(View view, int position);
  }

  public void setOnItemAddClickListener(OnItemAddClickListener onItemAddClickListener) {
    this.onItemAddClickListener = onItemAddClickListener;
  }

  public void setOnItemDelClickListener(OnItemDelClickListener onItemDelClickListener) {
    this.onItemDelClickListener = onItemDelClickListener;
  }

  public void setOnItemReuploadListener(final OnItemReuploadListener onItemReuploadListener) {
    this.onItemReuploadListener = onItemReuploadListener;
  }

  /**
   * Collects every upload subscription started while binding.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();

  /**
   * Last reported progress of each item whose upload is running.
   */
  private final Map<SaleUploadImgBean, Integer> uploadProgress = new IdentityHashMap<>();

  /**
   * Holder each item was last bound to, so upload callbacks reach the row that shows it now.
   */
  private final Map<SaleUploadImgBean, SaleProductPhotoViewHolder> boundHolders = new IdentityHashMap<>();

  public SaleProductPhotoAdapter(Context context, List<SaleUploadImgBean> data) {
    super(context, data);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.layout_sale_product_photo_item;
  }

  @Override
  public SaleProductPhotoViewHolder getViewHolder(View view, int viewType) {
    return new SaleProductPhotoViewHolder(view);
  }

  @Override
  public void onBindItem(SaleProductPhotoViewHolder holder, final SaleUploadImgBean model, final int position)
      throws ParseException {
    // The tag records which item this row shows now; callbacks compare it by identity before
    // touching the row, because a recycled holder stays in boundHolders under the item it showed
    // before.
    holder.tvProgress.setTag(model);
    boundHolders.put(model, holder);
    // A null model skips all view updates and click wiring, so the row keeps whatever it last
    // showed.
    if (model != null) {
      // ADD_BLACK is a marker path rather than a file: it turns the row into the add-photo tile
      // with every other view hidden.
      if (ADD_BLACK.equals(model.getFile_path())) {
        holder.imgAddPhoto.setVisibility(View.VISIBLE);
        holder.imgProductIcon.setVisibility(View.GONE);
        holder.imgOperation.setVisibility(View.GONE);
        holder.tvUploadFailed.setVisibility(View.GONE);
        holder.tvProgress.setVisibility(View.GONE);
      } else {
        holder.imgAddPhoto.setVisibility(View.GONE);
        holder.imgProductIcon.setVisibility(View.VISIBLE);
        holder.imgOperation.setVisibility(View.VISIBLE);
        holder.tvUploadFailed.setVisibility(View.GONE);
        // The progress label is shown only while this item's upload is running.
        Integer runningProgress = uploadProgress.get(model);
        holder.tvProgress.setVisibility(runningProgress != null ? View.VISIBLE : View.GONE);
        if (runningProgress != null) {
          holder.tvProgress.setText(runningProgress + "%");
        }

        if (!StringUtils.isEmpty(model.getFile_path())) {
          // Any path starting with http, https included, is loaded as a URL and anything else as a
          // local file path; an empty path loads no image.
          if (model.getFile_path().startsWith("http")) {
            holder.imgProductIcon.resize(320, 320).setImageURL(model.getFile_path());
          } else {
            holder.imgProductIcon.resize(320, 320).setImageFile(model.getFile_path());
          }
        }

        // A local file that has not been uploaded yet starts uploading here
        if (model.getProgress() == 0 && model.getProgress() != 100 && !StringUtils.isEmpty(model.getFile_path())
            && !model.getFile_path().startsWith("http") && !uploadProgress.containsKey(model)) {
          // The upload starts only for a local file at progress 0 with no running entry, so
          // rebinding mid-upload does not start a second one; after success progress is 100 and
          // none starts again, while after failure progress is back to 0 and the next bind starts
          // a new upload.
          holder.tvProgress.setVisibility(View.VISIBLE);
          // Recording 0 at once lets a rebind before the first progress report show the label as
          // 0%.
          uploadProgress.put(model, 0);

          FileUploadSubscriber<Model1<SaleUploadImgBean>> subscriber =
              new FileUploadSubscriber<Model1<SaleUploadImgBean>>() {
                @Override
                public void onUpLoadSuccess(Model1<SaleUploadImgBean> result) {
                  // The callbacks update the holder this item is bound to now, if it still shows it.
                  uploadProgress.remove(model);
                  SaleProductPhotoViewHolder bound = boundHolders.get(model);
                  if (bound.tvProgress.getTag() == model) {
                    bound.tvProgress.setVisibility(View.GONE);
                    bound.tvUploadFailed.setVisibility(View.GONE);
                  }
                  // Progress 100 keeps later binds from uploading this item again, and the
                  // server's file name is copied only when the response carries data.
                  model.setUploadSuccess(true);
                  model.setProgress(100);
                  if (result != null && result.getData() != null) {
                    SaleUploadImgBean data = result.getData();
                    model.setFile_name(data.getFile_name());
                  }
                }

                @Override
                public void onUpLoadFail(Throwable e) {
                  uploadProgress.remove(model);
                  SaleProductPhotoViewHolder bound = boundHolders.get(model);
                  if (bound.tvProgress.getTag() == model) {
                    bound.tvProgress.setVisibility(View.GONE);
                    bound.tvUploadFailed.setVisibility(View.VISIBLE);
                  }
                  // With progress 0 and no running entry, the next bind of this item starts the
                  // upload again, and that bind also hides the failure label.
                  model.setUploadSuccess(false);
                  model.setProgress(0);
                }

                @Override
                public void onProgress(int progress) {
                  // Only a running upload has its progress recorded, so a late report cannot bring
                  // back an entry that success or failure already removed.
                  if (uploadProgress.containsKey(model)) {
                    uploadProgress.put(model, progress);
                  }
                  SaleProductPhotoViewHolder bound = boundHolders.get(model);
                  // A report of 40, for example, shows as 40% on the row that displays this item,
                  // if any row still does.
                  if (bound.tvProgress.getTag() == model) {
                    bound.tvProgress.setText(progress + "%");
                  }
                }
              };

          // The same subscriber is handed to the uploader and then subscribed to the observable it
          // returns.
          subscriptions.add(ImageUploader
              .uploadWithProgress(storeApi, model.getFile_path(), subscriber)
              .subscribe(subscriber));
        }
      }

      // Positions are stored in the tags when binding and read back when tapped, so a tap reports
      // the position this row was last bound with.
      holder.imgAddPhoto.setTag(position);
      holder.imgAddPhoto.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int itemPosition = (int) v.getTag();
          if (onItemAddClickListener != null) {
            onItemAddClickListener.onAddClick(v, itemPosition);
            // The selected position changes only when a listener is set, and getSelectIconPosition
            // returns 0 before any such tap.
            selectIconPosition = itemPosition;
          }
        }
      });

      holder.imgProductIcon.setTag(position);
      // Tapping a photo goes to the delete listener, not the add listener.
      holder.imgProductIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int itemPosition = (int) v.getTag();
          if (onItemDelClickListener != null) {
            onItemDelClickListener.onDelClick(v, itemPosition);
            selectIconPosition = itemPosition;
          }
        }
      });
    }
  }

  public int getSelectIconPosition() {
    return selectIconPosition;
  }

  public void setUploadImgResult(boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public void setUploading(boolean uploading) {
    isUploading = uploading;
  }

  public void setStoreApi(StoreApi storeApi) {
    this.storeApi = storeApi;
  }

  /**
   * The binding class sets each field from the row when bound and nulls it again on unbind.
   */
  static class SaleProductPhotoViewHolder extends BaseViewHolder {
    @BindView(R.id.img_add_photo) TextView imgAddPhoto;
    @BindView(R.id.img_product_icon) FrescoImageView imgProductIcon;
    @BindView(R.id.img_operation) ImageView imgOperation;
    @BindView(R.id.tv_upload_failed) TextView tvUploadFailed;
    @BindView(R.id.tv_progress) TextView tvProgress;

    public SaleProductPhotoViewHolder(View itemView) {
      super(itemView);
    }
  }
}
