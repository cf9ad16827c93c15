/*
 * Binds a list of shop new-product entries into rows that show a background picture, a title and
 * introduction, and two related thumbnails with optional play badges. Each row also shows either a
 * launch countdown or a detail button. A full bind fills every view from a NewProductInfo. Partial
 * binds keyed by one of two payload strings redo only the countdown or only the thumbnails. Clicks
 * open the gallery, video or product detail screens only for the row whose position equals
 * selectItem, which the owner sets. Thumbnail load failures go back to the owner through
 * OnImageFailure with the row position.
 */
package com.dratavia.park.main.ui.addapter;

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
import com.dratavia.park.main.model.model.NewProductRelation;
import com.dratavia.park.main.ui.view.MaskPostprocessor;
import com.dratavia.park.main.ui.view.ProcessorFrescoImageView;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.web.ui.NewVideoActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ShopNewProductAdapter extends BaseAdapter<NewProductInfo, ShopNewProductAdapter.ShopNewProductViewHolder> {

    /**
     * Used to convert dp sizes to pixels and to start the gallery, video and detail activities
     * from click handlers.
     */
    private Context context;

    /**
     * Payload for a partial bind that only recomputes the countdown or, once it has run out, swaps
     * to the detail button.
     */
    public static final String UPDATE_EVERY_SECOND = "update_every_second";
    /**
     * Payload for a partial bind that reloads the two related thumbnails and leaves the text,
     * background and countdown as they are.
     */
    public static final String UPDATE_IMAGE_FAILURE = "update_image_failure";
    /**
     * One mask post-processor, created once here and shared by every thumbnail load in all rows.
     */
    private MaskPostprocessor processor;

    /**
     * The failure listener may be null; every failure callback checks it before use.
     */
    public ShopNewProductAdapter(Context context, List<NewProductInfo> list, OnImageFailure onImageFailure) {
        super(context, list);
        this.context = context;
        this.onImageFailure = onImageFailure;
        processor = new MaskPostprocessor(context, 0);
    }

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_shop_new_product;
    }

    @Override
    public ShopNewProductViewHolder getViewHolder(View view, int viewType) {
        return new ShopNewProductViewHolder(view);
    }

    /**
     * Full bind of one row. The click and failure listeners created here capture position and
     * item, so they keep pointing at this item until the holder is bound again.
     */
    @Override
    public void onBindItem(final ShopNewProductViewHolder holder, final NewProductInfo item, final int position) throws ParseException {

        // A null item leaves the recycled holder showing whatever it last displayed.
        if (null != item) {
            holder.tvProductName.setText(item.getTitle());
            holder.tvProductInfo.setText(item.getIntroduce());

            // The background keeps a 4:3 shape, with aspect ratio 1.33 and a 400 by 300 dp decode
            // size. With no image URL it becomes INVISIBLE, so the row height does not change.
            if (!StringUtils.isEmpty(item.getImage())) {
                holder.ivProductBg.setVisibility(View.VISIBLE);
                holder.ivProductBg.setAspectRatio(1.33f);
                holder.ivProductBg.resize(DensityUtils.dp2px(context, 400), DensityUtils.dp2px(context, 300)).setImageURL(item.getImage());
            } else {
                holder.ivProductBg.setVisibility(View.INVISIBLE);
            }

            // Thumbnails are shown only when there are exactly two relations. Any other count,
            // including one or three, hides both thumbnails and both play badges in the else
            // branch.
            if (!ListUtils.isEmpty(item.getRelation()) && item.getRelation().size() == 2){
                // Relations come back untyped and are cast to NewProductRelation on each access.
                // An empty cover hides the thumbnail with INVISIBLE, which keeps its space.
                if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getCover())) {
                    holder.ivProductOne.setVisibility(View.VISIBLE);
                    holder.ivProductOne.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                    holder.ivProductOne.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114))
                            .setImageURL(((NewProductRelation) item.getRelation().get(0)).getCover(), processor);
                    // On a final load failure the row position goes to the owner, which can
                    // request the UPDATE_IMAGE_FAILURE partial bind to reload the thumbnails.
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
                    holder.ivProductOne.setVisibility(View.INVISIBLE);
                }

                // The play badge depends only on the video URL, whether or not a cover was shown.
                if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getVideo_url())) {
                    holder.ivProductPlayOne.setVisibility(View.VISIBLE);
                } else {
                    holder.ivProductPlayOne.setVisibility(View.GONE);
                }

                // Taps act only on the selected row, and a picture takes precedence. If there is
                // an image URL, the gallery opens with a one-entry list under gallery_pictures,
                // even when a video URL is also present. The video screen opens only when the
                // image is empty.
                holder.ivProductOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectItem == position) {
                            if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getImage())) {
                                Intent intent = new Intent(context, GalleryActivity.class);
                                ArrayList<String> pictures = new ArrayList<String>();
                                pictures.add(((NewProductRelation) item.getRelation().get(0)).getImage());
                                intent.putStringArrayListExtra("gallery_pictures", pictures);
                                context.startActivity(intent);
                            } else if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getVideo_url())) {
                                Intent intent = new Intent(context, NewVideoActivity.class);
                                intent.putExtra("url", ((NewProductRelation) item.getRelation().get(0)).getVideo_url());
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                // The second relation follows the same cover, badge and click rules as the first,
                // using index 1.
                if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getCover())) {
                    holder.ivProductTwo.setVisibility(View.VISIBLE);
                    holder.ivProductTwo.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                    holder.ivProductTwo.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114))
                            .setImageURL(((NewProductRelation) item.getRelation().get(1)).getCover(), processor);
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
                    holder.ivProductTwo.setVisibility(View.INVISIBLE);
                }

                if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getVideo_url())) {
                    holder.ivProductPlayTwo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivProductPlayTwo.setVisibility(View.GONE);
                }

                holder.ivProductTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectItem == position) {
                            if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getImage())) {
                                Intent intent = new Intent(context, GalleryActivity.class);
                                ArrayList<String> pictures = new ArrayList<String>();
                                pictures.add(((NewProductRelation) item.getRelation().get(1)).getImage());
                                intent.putStringArrayListExtra("gallery_pictures", pictures);
                                context.startActivity(intent);
                            } else if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getVideo_url())) {
                                Intent intent = new Intent(context, NewVideoActivity.class);
                                intent.putExtra("url", ((NewProductRelation) item.getRelation().get(1)).getVideo_url());
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                // Badges use GONE but thumbnails use INVISIBLE, so the thumbnail slots keep their
                // size even when empty.
                holder.ivProductOne.setVisibility(View.INVISIBLE);
                holder.ivProductTwo.setVisibility(View.INVISIBLE);
                holder.ivProductPlayOne.setVisibility(View.GONE);
                holder.ivProductPlayTwo.setVisibility(View.GONE);
            }

            // Online time is compared in whole seconds since the epoch; a value of zero or less
            // means no scheduled launch.
            int currentTime = (int) (System.currentTimeMillis() / 1000);
            // Only a launch time still in the future shows the countdown and hides the detail
            // button. A past or equal time falls through to the detail button.
            if (item.getOnline_time() > 0 && item.getOnline_time() > currentTime) {
                holder.tvDetail.setVisibility(View.GONE);
                holder.llTimeSale.setVisibility(View.VISIBLE);

                StringBuilder timeSb = new StringBuilder("");
                // The remaining seconds are split into days, hours, minutes and seconds. For
                // example, 90061 seconds left gives 1 day; the remainder 3661 gives 1 hour; the
                // remainder 61 gives 1 minute and 1 second, shown as 1天 1小时 1分 1秒.
                int day = (item.getOnline_time() - currentTime) / 86400;
                int hour = ((item.getOnline_time() - currentTime) % 86400) / 3600;
                int minute = (((item.getOnline_time() - currentTime) % 86400) % 3600) / 60;
                int second = (((item.getOnline_time() - currentTime) % 86400) % 3600) % 60;
                timeSb.append(day).append("天 ").append(hour)
                        .append("小时 ").append(minute).append("分 ").append(second).append("秒");
                holder.tvTimeSale.setText(timeSb.toString());
            } else {
                holder.tvDetail.setVisibility(View.VISIBLE);
                holder.llTimeSale.setVisibility(View.GONE);
                // The detail tap opens the product screen with the item code as product_id, but
                // only for the selected row and only when the code is non-empty.
                holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectItem == position) {
                            if (!StringUtils.isEmpty(item.getCode())) {
                                Intent intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra("product_id", item.getCode());
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Entry point for payload binds. Only the first payload is inspected, and an unknown payload
     * string leaves the row unchanged.
     */
    @Override
    public void onBindViewHolder(ShopNewProductViewHolder holder, int position, List<Object> payloads) {
        // No payload means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final NewProductInfo item = getItem(position);
            final ShopNewProductViewHolder viewHolder = holder;
            final View view = viewHolder.itemView;
            // Stores the position as the row view's tag on every partial bind.
            view.setTag(position);

            // Recomputes the remaining time with the same arithmetic as the full bind, so repeated
            // ticks keep the text current between full binds.
            if (UPDATE_EVERY_SECOND.equals(String.valueOf(payloads.get(0)))) {
                int currentTime = (int) (System.currentTimeMillis() / 1000);
                if (item.getOnline_time() > 0 && item.getOnline_time() > currentTime) {
                    viewHolder.tvDetail.setVisibility(View.GONE);
                    viewHolder.llTimeSale.setVisibility(View.VISIBLE);

                    StringBuilder timeSb = new StringBuilder("");
                    int day = (item.getOnline_time() - currentTime) / 86400;
                    int hour = ((item.getOnline_time() - currentTime) % 86400) / 3600;
                    int minute = (((item.getOnline_time() - currentTime) % 86400) % 3600) / 60;
                    int second = (((item.getOnline_time() - currentTime) % 86400) % 3600) % 60;
                    timeSb.append(day).append("天 ").append(hour)
                            .append("小时 ").append(minute).append("分 ").append(second).append("秒");
                    viewHolder.tvTimeSale.setText(timeSb.toString());
                } else {
                    viewHolder.tvDetail.setVisibility(View.VISIBLE);
                    viewHolder.llTimeSale.setVisibility(View.GONE);
                    // When the countdown has just expired, the detail listener is attached here,
                    // because a row first bound during the countdown never got one.
                    viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectItem == position) {
                                if (!StringUtils.isEmpty(item.getCode())) {
                                    Intent intent = new Intent(context, ProductDetailActivity.class);
                                    intent.putExtra("product_id", item.getCode());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });
                }
            } else if (UPDATE_IMAGE_FAILURE.equals(payloads.get(0).toString())) {
                // Reloads thumbnails only for rows with exactly two relations. Unlike the full
                // bind, this branch does not change thumbnail visibility, so an empty cover keeps
                // whatever visibility the last full bind set.
                if (!ListUtils.isEmpty(item.getRelation()) && item.getRelation().size() == 2){
                    if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getCover())) {
                        viewHolder.ivProductOne.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                        viewHolder.ivProductOne.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114))
                                .setImageURL(((NewProductRelation) item.getRelation().get(0)).getCover(), processor);
                        viewHolder.ivProductOne.setOnFailure(new ProcessorFrescoImageView.OnFailure() {
                            @Override
                            public void onFailure() {
                                Logger.d("onFinalImageSet ivProductOne");
                                if (onImageFailure != null) {
                                    onImageFailure.onImageFailure(position);
                                }
                            }
                        });
                    }

                    if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getVideo_url())) {
                        viewHolder.ivProductPlayOne.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivProductPlayOne.setVisibility(View.GONE);
                    }

                    // Listeners are recreated so they capture this partial bind's position and
                    // item, replacing those from the full bind.
                    viewHolder.ivProductOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectItem == position) {
                                if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getImage())) {
                                    Intent intent = new Intent(context, GalleryActivity.class);
                                    ArrayList<String> pictures = new ArrayList<String>();
                                    pictures.add(((NewProductRelation) item.getRelation().get(0)).getImage());
                                    intent.putStringArrayListExtra("gallery_pictures", pictures);
                                    context.startActivity(intent);
                                } else if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(0)).getVideo_url())) {
                                    Intent intent = new Intent(context, NewVideoActivity.class);
                                    intent.putExtra("url", ((NewProductRelation) item.getRelation().get(0)).getVideo_url());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });

                    if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getCover())) {
                        viewHolder.ivProductTwo.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                        viewHolder.ivProductTwo.resize(DensityUtils.dp2px(context, 150), DensityUtils.dp2px(context, 114))
                                .setImageURL(((NewProductRelation) item.getRelation().get(1)).getCover(), processor);
                        viewHolder.ivProductTwo.setOnFailure(new ProcessorFrescoImageView.OnFailure() {
                            @Override
                            public void onFailure() {
                                Logger.d("onFinalImageSet ivProductTwo");
                                if (onImageFailure != null) {
                                    onImageFailure.onImageFailure(position);
                                }
                            }
                        });
                    }

                    if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getVideo_url())) {
                        viewHolder.ivProductPlayTwo.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivProductPlayTwo.setVisibility(View.GONE);
                    }

                    viewHolder.ivProductTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectItem == position) {
                                if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getImage())) {
                                    Intent intent = new Intent(context, GalleryActivity.class);
                                    ArrayList<String> pictures = new ArrayList<String>();
                                    pictures.add(((NewProductRelation) item.getRelation().get(1)).getImage());
                                    intent.putStringArrayListExtra("gallery_pictures", pictures);
                                    context.startActivity(intent);
                                } else if (!StringUtils.isEmpty(((NewProductRelation) item.getRelation().get(1)).getVideo_url())) {
                                    Intent intent = new Intent(context, NewVideoActivity.class);
                                    intent.putExtra("url", ((NewProductRelation) item.getRelation().get(1)).getVideo_url());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Position of the row currently allowed to react to taps. It defaults to 0, so the first row
     * is tappable until the owner changes it.
     */
    private int selectItem;

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Does not notify the adapter. Listeners read the field at tap time, so the new value applies
     * to the next tap without a rebind.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Set only from the constructor; null disables failure reporting.
     */
    private OnImageFailure onImageFailure;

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

        ShopNewProductViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback for a final thumbnail load failure, given the adapter position captured when the
     * failing thumbnail was bound.
     */
    public interface OnImageFailure {
        void onImageFailure(int position);
    }
}
