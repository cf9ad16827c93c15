/*
 * Binds product cards in a list. Each card shows a title, an introduction, a large background
 * image, two related thumbnails with optional play icons, and either a detail link or a countdown
 * to the item's online time. onBindItem does the full bind, while the three-argument
 * onBindViewHolder handles partial updates keyed by the two payload constants: it either refreshes
 * only the countdown or reloads the thumbnails. Every click handler returns early unless its
 * position equals selectItem, which the host sets through setSelectItem. Thumbnail load failures
 * are passed to OnImageFailure with the item's position.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.main.model.model.NewProductInfo;
import com.dratavia.park.main.ui.view.MaskPostprocessor;
import com.dratavia.park.main.ui.view.ProcessorFrescoImageView;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.web.ui.NewVideoActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ShopNewProductAdapter extends BaseAdapter<NewProductInfo, ShopNewProductAdapter.ShopNewProductViewHolder> {

    private Context context;
    /**
     * Position of the one card whose click handlers act. As an int field it starts at 0, so until
     * setSelectItem is called only the first card responds to taps.
     */
    private int selectItem;
    /**
     * May be null. Every failure handler checks it before calling.
     */
    private OnImageFailure onImageFailure;
    /**
     * A single MaskPostprocessor, built in the constructor, is passed to every thumbnail load of
     * this adapter.
     */
    private MaskPostprocessor processor;
    /**
     * Payload key for a partial rebind that sets up the two thumbnails again without touching the
     * title, the background or the countdown.
     */
    public static final String UPDATE_IMAGE_FAILURE = "update_image_failure";
    /**
     * Payload key for a partial rebind that recomputes only the countdown text, or switches to the
     * detail link once the online time has passed.
     */
    public static final String UPDATE_EVERY_SECOND = "update_every_second";

    /**
     * Receives the adapter position of the card whose thumbnail failed to load. Both thumbnails of
     * a card report the same position, so the receiver cannot tell which one failed.
     */
    public interface OnImageFailure {
        void onImageFailure(int position);
    }

    public ShopNewProductAdapter(Context context, List<NewProductInfo> list, OnImageFailure onImageFailure) {
        super(context, list);
        this.context = context;
        this.onImageFailure = onImageFailure;
        processor = new MaskPostprocessor(context, 0);
    }

    @Override
    public int getLayoutId(int i) {
        // Every item uses the same layout, whatever view type i is.
        return R.layout.layout_item_shop_new_product;
    }

    @Override
    public ShopNewProductViewHolder getViewHolder(View view, int i) {
        return new ShopNewProductViewHolder(view);
    }

    @Override
    public void onBindItem(final ShopNewProductViewHolder holder, final NewProductInfo data, final int position) throws ParseException {

        if (data != null) {
            holder.tvProductName.setText(data.getTitle());
            holder.tvProductInfo.setText(data.getIntroduce());
            if (!StringUtils.isEmpty(data.getImage())) {
                // The 1.33 ratio matches the 400 x 300 dp decode size (400 / 300 ≈ 1.33).
                holder.ivProductBg.setAspectRatio(1.33f);
                holder.ivProductBg.resize(DensityUtils.dp2px(context, 400), DensityUtils.dp2px(context, 300)).setImageURL(data.getImage());
            } else {
                // Holders are recycled, so without this clear an item with no image would still
                // show the previous item's background.
                holder.ivProductBg.setImageDrawable(null);
            }
            // Thumbnails are filled only when there are exactly two relations. With any other
            // count, the thumbnails are cleared, the play icons hidden and the click handlers removed.
            if (!ListUtils.isEmpty(data.getRelation()) && data.getRelation().size() == 2) {
                // Thumbnail one is decoded at 150 x 114 dp through the shared postprocessor and
                // stretched with FIT_XY to fill its view.
                if (!StringUtils.isEmpty(data.getRelation().get(0).getCover())) {
                    holder.ivProductOne.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                    holder.ivProductOne.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114)).setImageURL(data.getRelation().get(0).getCover(), processor);
                    // The listener captures this bind's position, so a late failure reports the
                    // position the card had when it was bound.
                    holder.ivProductOne.setOnFailure(new ProcessorFrescoImageView.OnFailure() {
                        @Override
                        public void onFailure() {
                            Logger.d("onFinalImageSet ivProductOne");
                            if (onImageFailure != null) {
                                onImageFailure.onImageFailure(position);
                            }
                        }
                    });
                } else {
                    holder.ivProductOne.setImageDrawable(null);
                }
                // The play icon marks a relation that has a video URL, whether or not it also has
                // an image.
                if (!StringUtils.isEmpty(data.getRelation().get(0).getVideo_url())) {
                    holder.ivProductPlayOne.setVisibility(View.VISIBLE);
                } else {
                    holder.ivProductPlayOne.setVisibility(View.GONE);
                }
                // A tap opens a one-picture gallery when the relation has an image, or else the
                // video screen when it has a video URL. The image is checked first, so a relation
                // with both opens the gallery, and a relation with neither does nothing.
                holder.ivProductOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // selectItem is read at tap time, not at bind time, so changing it takes
                        // effect without a rebind.
                        if (selectItem != position) {
                            return;
                        }
                        if (!StringUtils.isEmpty(data.getRelation().get(0).getImage())) {
                            Intent intent = new Intent(context, GalleryActivity.class);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(data.getRelation().get(0).getImage());
                            // The gallery receives a one-element list under the key
                            // gallery_pictures.
                            intent.putStringArrayListExtra("gallery_pictures", strings);
                            context.startActivity(intent);
                        } else if (!StringUtils.isEmpty(data.getRelation().get(0).getVideo_url())) {
                            Intent intent = new Intent(context, NewVideoActivity.class);
                            // The video screen receives the relation's video URL under the key
                            // url.
                            intent.putExtra("url", data.getRelation().get(0).getVideo_url());
                            context.startActivity(intent);
                        }
                    }
                });
                // Same steps as thumbnail one, applied to relation index 1.
                if (!StringUtils.isEmpty(data.getRelation().get(1).getCover())) {
                    holder.ivProductTwo.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                    holder.ivProductTwo.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114)).setImageURL(data.getRelation().get(1).getCover(), processor);
                    holder.ivProductTwo.setOnFailure(new ProcessorFrescoImageView.OnFailure() {
                        @Override
                        public void onFailure() {
                            Logger.d("onFinalImageSet ivProductTwo");
                            if (onImageFailure != null) {
                                onImageFailure.onImageFailure(position);
                            }
                        }
                    });
                } else {
                    holder.ivProductTwo.setImageDrawable(null);
                }
                if (!StringUtils.isEmpty(data.getRelation().get(1).getVideo_url())) {
                    holder.ivProductPlayTwo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivProductPlayTwo.setVisibility(View.GONE);
                }
                holder.ivProductTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectItem != position) {
                            return;
                        }
                        if (!StringUtils.isEmpty(data.getRelation().get(1).getImage())) {
                            Intent intent = new Intent(context, GalleryActivity.class);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(data.getRelation().get(1).getImage());
                            intent.putStringArrayListExtra("gallery_pictures", strings);
                            context.startActivity(intent);
                        } else if (!StringUtils.isEmpty(data.getRelation().get(1).getVideo_url())) {
                            Intent intent = new Intent(context, NewVideoActivity.class);
                            intent.putExtra("url", data.getRelation().get(1).getVideo_url());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.ivProductOne.setImageDrawable(null);
                holder.ivProductTwo.setImageDrawable(null);
                holder.ivProductPlayOne.setVisibility(View.GONE);
                holder.ivProductPlayTwo.setVisibility(View.GONE);
                holder.ivProductOne.setOnClickListener(null);
                holder.ivProductTwo.setOnClickListener(null);
            }
            // Current time in whole seconds, compared with online_time, which this code treats as
            // seconds since the epoch.
            int time = (int) (System.currentTimeMillis() / 1000);
            // The countdown is shown only while online_time is positive and still in the future.
            // Otherwise the detail link takes its place.
            if (data.getOnline_time() > 0 && data.getOnline_time() > time) {
                holder.tvDetail.setVisibility(View.GONE);
                holder.llTimeSale.setVisibility(View.VISIBLE);

                // The remaining seconds are split into days, hours, minutes and seconds. For
                // example, 90061 s left gives 90061 / 86400 = 1 day; the remainder 3661 gives 1
                // hour, then 61 gives 1 minute and 1 second, shown as "1天 1小时 1分 1秒".
                int days = (data.getOnline_time() - time) / (24 * 3600);
                int hours = (data.getOnline_time() - time) % (24 * 3600) / 3600;
                int minute = (data.getOnline_time() - time) % (24 * 3600) % 3600 / 60;
                int seconds = (data.getOnline_time() - time) % (24 * 3600) % 3600 % 60;
                holder.tvTimeSale.setText(days + "天 " + hours + "小时 " + minute + "分 " + seconds + "秒");
            } else {
                holder.tvDetail.setVisibility(View.VISIBLE);
                holder.llTimeSale.setVisibility(View.GONE);
                // The detail handler is attached only in this branch. It opens the product detail
                // screen with the item's code as product_id, and does nothing when the code is
                // empty or the card is not selected.
                holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectItem != position) {
                            return;
                        }
                        if (!StringUtils.isEmpty(data.getCode())) {
                            Intent intent = new Intent(context, ProductDetailActivity.class);
                            intent.putExtra("product_id", data.getCode());
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the position that currently accepts clicks.
     */
    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        // No notify call follows, because the handlers compare against this value when tapped.
        this.selectItem = selectItem;
    }

    // Partial rebind: refresh the countdown or reload the relation images
    @Override
    public void onBindViewHolder(final ShopNewProductViewHolder holder, final int position, List<Object> payloads) {
        // With no payload, this defers to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Unlike onBindItem, this path fetches the item itself and tags the item view with its
            // position. It does not check data for null before using it.
            final NewProductInfo data = getItem(position);
            holder.itemView.setTag(position);
            // Only the first payload is examined, and any further entries in the list are ignored.
            if (UPDATE_EVERY_SECOND.equals(String.valueOf(payloads.get(0)))) {
                // Same countdown logic and branches as onBindItem. Posting this payload each
                // second makes the text tick and flips the card to the detail link once the time
                // is reached.
                int time = (int) (System.currentTimeMillis() / 1000);
                if (data.getOnline_time() > 0 && data.getOnline_time() > time) {
                    holder.tvDetail.setVisibility(View.GONE);
                    holder.llTimeSale.setVisibility(View.VISIBLE);

                    int days = (data.getOnline_time() - time) / (24 * 3600);
                    int hours = (data.getOnline_time() - time) % (24 * 3600) / 3600;
                    int minute = (data.getOnline_time() - time) % (24 * 3600) % 3600 / 60;
                    int seconds = (data.getOnline_time() - time) % (24 * 3600) % 3600 % 60;
                    holder.tvTimeSale.setText(days + "天 " + hours + "小时 " + minute + "分 " + seconds + "秒");
                } else {
                    holder.tvDetail.setVisibility(View.VISIBLE);
                    holder.llTimeSale.setVisibility(View.GONE);
                    holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (selectItem != position) {
                                return;
                            }
                            if (!StringUtils.isEmpty(data.getCode())) {
                                Intent intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra("product_id", data.getCode());
                                context.startActivity(intent);
                            }
                        }
                    });
                }
            } else if (UPDATE_IMAGE_FAILURE.equals(payloads.get(0).toString())) {
                if (!ListUtils.isEmpty(data.getRelation()) && data.getRelation().size() == 2) {
                    if (!StringUtils.isEmpty(data.getRelation().get(0).getCover())) {
                        holder.ivProductOne.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                        // The cover is requested again with the same size, scale type and
                        // postprocessor as in the full bind. The failure listener is also set
                        // again.
                        holder.ivProductOne.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114)).setImageURL(data.getRelation().get(0).getCover(), processor);
                        holder.ivProductOne.setOnFailure(new ProcessorFrescoImageView.OnFailure() {
                            @Override
                            public void onFailure() {
                                Logger.d("onFinalImageSet ivProductOne");
                                if (onImageFailure != null) {
                                    onImageFailure.onImageFailure(position);
                                }
                            }
                        });
                    }
                    if (!StringUtils.isEmpty(data.getRelation().get(0).getVideo_url())) {
                        holder.ivProductPlayOne.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivProductPlayOne.setVisibility(View.GONE);
                    }
                    // The click handler is rebuilt with the same gallery-then-video order and
                    // selectItem check as in onBindItem.
                    holder.ivProductOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (selectItem != position) {
                                return;
                            }
                            if (!StringUtils.isEmpty(data.getRelation().get(0).getImage())) {
                                Intent intent = new Intent(context, GalleryActivity.class);
                                ArrayList<String> strings = new ArrayList<>();
                                strings.add(data.getRelation().get(0).getImage());
                                intent.putStringArrayListExtra("gallery_pictures", strings);
                                context.startActivity(intent);
                            } else if (!StringUtils.isEmpty(data.getRelation().get(0).getVideo_url())) {
                                Intent intent = new Intent(context, NewVideoActivity.class);
                                intent.putExtra("url", data.getRelation().get(0).getVideo_url());
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Same reload steps for relation index 1.
                    if (!StringUtils.isEmpty(data.getRelation().get(1).getCover())) {
                        holder.ivProductTwo.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                        holder.ivProductTwo.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114)).setImageURL(data.getRelation().get(1).getCover(), processor);
                        holder.ivProductTwo.setOnFailure(new ProcessorFrescoImageView.OnFailure() {
                            @Override
                            public void onFailure() {
                                Logger.d("onFinalImageSet ivProductTwo");
                                if (onImageFailure != null) {
                                    onImageFailure.onImageFailure(position);
                                }
                            }
                        });
                    }
                    if (!StringUtils.isEmpty(data.getRelation().get(1).getVideo_url())) {
                        holder.ivProductPlayTwo.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivProductPlayTwo.setVisibility(View.GONE);
                    }
                    holder.ivProductTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (selectItem != position) {
                                return;
                            }
                            if (!StringUtils.isEmpty(data.getRelation().get(1).getImage())) {
                                Intent intent = new Intent(context, GalleryActivity.class);
                                ArrayList<String> strings = new ArrayList<>();
                                strings.add(data.getRelation().get(1).getImage());
                                intent.putStringArrayListExtra("gallery_pictures", strings);
                                context.startActivity(intent);
                            } else if (!StringUtils.isEmpty(data.getRelation().get(1).getVideo_url())) {
                                Intent intent = new Intent(context, NewVideoActivity.class);
                                intent.putExtra("url", data.getRelation().get(1).getVideo_url());
                                context.startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The fields are filled from the item view by
     * ShopNewProductAdapter$ShopNewProductViewHolder_ViewBinding and set to null by its unbind.
     * The binding and the views it looks up must agree on these ids and types.
     */
    static class ShopNewProductViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_product_bg)
        FrescoImageView ivProductBg;
        @BindView(R.id.iv_product_one)
        ProcessorFrescoImageView ivProductOne;
        @BindView(R.id.iv_product_two)
        ProcessorFrescoImageView ivProductTwo;
        @BindView(R.id.iv_product_play_one)
        ImageView ivProductPlayOne;
        @BindView(R.id.iv_product_play_two)
        ImageView ivProductPlayTwo;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_info)
        TextView tvProductInfo;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_time_sale)
        TextView tvTimeSale;
        @BindView(R.id.ll_time_sale)
        LinearLayout llTimeSale;

        ShopNewProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
