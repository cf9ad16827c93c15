/*
 * Shows a two-level product category screen: a left list of top-level categories, a grid of
 * second-level category images, and rows of three recommended products for the selected category.
 * On creation it asks the presenter for the categories. updateData adds an "all products" entry at
 * the front, picks the initial selection from the intent's product_type_cid, builds the
 * second-level grid and requests recommendations; a category click repeats those two steps.
 * mCurrentCatalogue holds the selection, and updateRecommendList checks incoming results against
 * it. Tapping a category image or the all-products label opens ProductCatalogueListActivity;
 * tapping a recommendation opens ProductDetailActivity.
 */
package com.dratavia.park.product.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.di.component.DaggerProductCatalogueComponent;
import com.dratavia.park.product.di.module.ProductCatalogueModule;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductCatalogueModel;
import com.dratavia.park.product.presenter.ProductCataloguePresenter;
import com.dratavia.park.product.ui.adapter.ProductCatalogueAdapter;
import com.dratavia.park.search.ui.activity.SearchActivity;
import com.dratavia.park.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogueActivity extends PTMVPActivity<ProductCataloguePresenter> implements ProductCatalogueContract.View {


    @BindView(R.id.rv_left_list)
    RecyclerView mTopListView;
    @BindView(R.id.ll_recommend)
    LinearLayout recommendLayout;
    @BindView(R.id.ll_recommend_container)
    LinearLayout recommendContainer;
    @BindView(R.id.ll_second)
    LinearLayout secondCatalogueContainer;
    @BindView(R.id.ll_container)
    LinearLayout mContentContainer;
    private ProductCatalogueAdapter mTopCatalogueAdapter;
    /**
     * List handed to the adapter when it is built; item clicks look up the clicked category in it
     * by position.
     */
    List<ProductCatalogueModel> topCatagolueList = new ArrayList<>();
    Context mContext;

    /**
     * Category whose second-level grid and recommendations are on screen; set by updateData and by
     * item clicks, and compared with the typeId passed to updateRecommendList.
     */
    private ProductCatalogueModel mCurrentCatalogue;

    /**
     * Category id to preselect, read from the intent; -1 means none, which leaves the added
     * all-products entry (also id -1) selected.
     */
    private int tid = -1;
    private int recommendWidth = 0;//每个首页推荐的宽度
    private int recommendHeight = 0;//每个首页推荐的高度
    private int imageWidth = 0;//二级分类父容器图片宽度

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        StatusBarUtil.setStatusBarDark(this, true);
        if (getIntent().getExtras() != null) {
            // Read here as an int extra, whereas ProductCatalogueListActivity reads the same key
            // as a string.
            tid = getIntent().getIntExtra("product_type_cid", -1);
        }

        mContext = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTopListView.setLayoutManager(layoutManager);
        mTopCatalogueAdapter = new ProductCatalogueAdapter(this, topCatagolueList);
        mTopListView.setAdapter(mTopCatalogueAdapter);
        // The loading dialog is dismissed in updateData on success or in showToast on failure.
        loading.show();
        mPresenter.getProductCatalogue();

        setClickListener();

        // Worked example: a 1080 px screen with a 270 px wide left list gives (1080 - 270) / 3 =
        // 270 px per recommendation cell, so three cells fill the width beside the list.
        recommendWidth = (DensityUtils.getDeviceWidth(this) - mTopListView.getLayoutParams().width) / 3;
        recommendHeight = DensityUtils.dp2px(this, 123);

        // Two images per row share the width left after the list and 25 dp of gaps; with 1080 px,
        // a 270 px list and 25 dp = 75 px at density 3, each image is (1080 - 270 - 75) / 2 = 367
        // px wide and, in updateSecondCatalogue, 183 px tall.
        imageWidth = (DensityUtils.getDeviceWidth(this) - mTopListView.getLayoutParams().width - DensityUtils.dp2px(this, 25)) / 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_catalogue;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the application's app component and a module given this view,
        // then injects the presenter into mPresenter.
        DaggerProductCatalogueComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productCatalogueModule(new ProductCatalogueModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_left, R.id.fl_search, R.id.tv_all_product})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.fl_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
            // Uses whichever category is selected, so with the all-products entry selected the
            // list opens with type id -1.
            case R.id.tv_all_product:
                //跳转到全部商品列表
                jumpCatalogueList(mCurrentCatalogue);
                break;
        }
    }


    /**
     * 设置点击监听
     */
    private void setClickListener() {
        mTopCatalogueAdapter.setItemClickListener(new ProductCatalogueAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Selecting a category rebuilds the second-level grid at once and asks for that
                // category's recommendations, which the presenter delivers through
                // updateRecommendList.
                ProductCatalogueModel model = topCatagolueList.get(position);
                mCurrentCatalogue = model;
                if (model != null) {
                    updateSecondCatalogue(model.getChild_type());
                    //获取对应的商品列表推荐
                    mPresenter.getProductRecommendList(model.getType_id());
                }
            }
        });
    }

    @Override
    public void updateData(List<ProductCatalogueModel> models) {
        showContentLayout(true);
        if(loading!=null&&loading.isShowing()) loading.dismiss();

        // This extra entry with type id -1 is always inserted at index 0, so position 0 is the
        // default selection.
        ProductCatalogueModel mAllProductCataModel = new ProductCatalogueModel();
        mAllProductCataModel.setType_id(-1);
        mAllProductCataModel.setName(getString(R.string.all_product_name));
        models.add(0, mAllProductCataModel);

        if (models != null && models.size() > 0) {
            //设置初始数据
            int position = 0;
            // Preselect the first entry whose type id matches the intent's id; with no match,
            // position stays 0. For example, tid 7 with ids [-1, 3, 7] selects position 2.
            if (tid != -1) {
                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i).getType_id() == tid) {
                        position = i;
                        break;
                    }
                }
            }
            // The selection is set and the first load started before replaceAll hands the new list
            // to the adapter.
            mTopCatalogueAdapter.setSelectedPosition(position);
            mCurrentCatalogue = models.get(position);
            updateSecondCatalogue(mCurrentCatalogue.getChild_type());
            mPresenter.getProductRecommendList(mCurrentCatalogue.getType_id());
        }
        mTopCatalogueAdapter.replaceAll(models);
    }

    @Override
    public void showToast(String errorMsg) {
        // A failed request hides the whole content container instead of leaving old content
        // visible.
        showContentLayout(false);
        if(loading!=null&&loading.isShowing()) loading.dismiss();
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    private void showContentLayout(boolean visible) {
        mContentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新二级列表
     */
    public void updateSecondCatalogue(final List<ProductCatalogueModel> secondList) {
        // Cleared first so repeated selections do not stack grids; the container stays hidden when
        // the category has no children.
        secondCatalogueContainer.setVisibility(View.GONE);
        secondCatalogueContainer.removeAllViews();
        if (secondList != null && secondList.size() > 0) {
            secondCatalogueContainer.setVisibility(View.VISIBLE);
            // A copy, so removing items while filling rows leaves the model's own child list
            // untouched.
            final List<ProductCatalogueModel> workList = new ArrayList<>(secondList);
            // Rows are the child count rounded up to pairs: 5 children give 5 / 2 + 1 = 3 rows.
            int rows = 0;
            if (workList.size() % 2 == 0) {
                rows = workList.size() / 2;
            } else {
                rows = workList.size() / 2 + 1;
            }
            for (int i = 0; i < rows; i++) {
                LinearLayout.LayoutParams lineLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout childLayout = new LinearLayout(this);
                childLayout.setGravity(Gravity.LEFT);
                if (i > 0) {
                    lineLayoutParam.setMargins(0, DensityUtils.dp2px(this, 5), 0, 0);
                }
                // Takes children off the copy until this row holds two images or the copy is
                // empty; with 5 children the rows get 2, 2 and 1.
                while (workList.size() > 0) {
                    final ProductCatalogueModel product = workList.remove(0);

                    FrescoImageView productImg = new FrescoImageView(this);
                    productImg.setScaleType(ImageView.ScaleType.FIT_XY);

                    // An empty cover URL falls back to a bundled default image.
                    if (StringUtils.isEmpty(product.getCover_pic())) {
                        productImg.setImageRes(R.drawable.img_article_default);
                    } else {
                        productImg.setImageURL(product.getCover_pic());
                    }
                    // Each image is imageWidth wide and half as tall; the second image in a row
                    // gets a 5 dp left gap.
                    LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(imageWidth, imageWidth / 2);
                    if (childLayout.getChildCount() >= 1) {
                        lps.setMargins(DensityUtils.dp2px(this, 5), 0, 0, 0);
                    }
                    childLayout.addView(productImg, lps);
                    // The listener captures this child, so a tap opens that child's product list.
                    productImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpCatalogueList(product);
                        }
                    });
                    if (childLayout.getChildCount() == 2) {
                        break;
                    }
                }
                secondCatalogueContainer.addView(childLayout, lineLayoutParam);
            }
        }
    }

    private void jumpCatalogueList(ProductCatalogueModel catalogueModel) {
        Intent intent = new Intent(this, ProductCatalogueListActivity.class);
        // The id is sent as a string because ProductCatalogueListActivity reads it with
        // getStringExtra and parses it back to an int.
        intent.putExtra("product_type_cid", "" + catalogueModel.getType_id());
        intent.putExtra("product_name", catalogueModel.getName());
        startActivity(intent);

    }

    /**
     * 获取商品首页推荐列表数据
     *
     * @param typeId
     * @param products
     */
    @Override
    public void updateRecommendList(int typeId, List<Product> products) {
        // Results for any category other than the current selection are dropped, so a late reply
        // to an earlier click cannot replace the grid for the current one.
        if(mCurrentCatalogue.getType_id()!=typeId) return;
        recommendContainer.removeAllViews();
        if (products != null && products.size() > 0) {
            recommendLayout.setVisibility(View.VISIBLE);
            List<Product> workList = new ArrayList<>(products);
            int rows = 0;
            // Rows are rounded up to threes: 7 products give 7 / 3 + 1 = 3 rows holding 3, 3 and
            // 1.
            if (workList.size() % 3 == 0) {
                rows = workList.size() / 3;
            } else {
                rows = workList.size() / 3 + 1;
            }
            for (int i = 0; i < rows; i++) {
                LinearLayout childLayout = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                childLayout.setGravity(Gravity.CENTER);
                int count = 0;
                // count starts at 0 for each row, so the row is added to the container once,
                // before its first cell; the loop breaks after the third cell or when products run
                // out.
                while (workList.size() > 0) {
                    if (count % 3 == 0) {
                        //一行排放3个
                        recommendContainer.addView(childLayout, layoutParam);
                    }
                    final Product product = workList.remove(0);

                    LinearLayout childLay = new LinearLayout(this);
                    // Each cell is recommendWidth by 123 dp and stacks a 64 dp image over a
                    // caption 70 dp wide in 12 sp text.
                    LinearLayout.LayoutParams childLayParam = new LinearLayout.LayoutParams(recommendWidth, recommendHeight);
                    childLayParam.gravity = Gravity.CENTER;
                    childLay.setOrientation(LinearLayout.VERTICAL);
                    FrescoImageView image = new FrescoImageView(this);
                    image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (StringUtils.isEmpty(product.getImage())) {
                        image.setImageRes(R.drawable.img_goods_empty);
                    } else {
                        image.setImageURL(product.getImage());
                    }
                    LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 64), DensityUtils.dp2px(this, 64));
                    imgParam.gravity = Gravity.CENTER;
                    imgParam.setMargins(DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 15), 0);
                    childLay.addView(image, imgParam);

                    TextView text = new TextView(this);
                    text.setText(product.getTitle());
                    text.setTextColor(getResources().getColor(R.color.color_646464));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    text.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 70), ViewGroup.LayoutParams.WRAP_CONTENT);
                    textParam.gravity = Gravity.CENTER;
                    textParam.setMargins(0, DensityUtils.dp2px(this, 10), 0, 0);
                    childLay.addView(text, textParam);

                    childLayout.addView(childLay, childLayParam);

                    childLay.setClickable(true);
                    childLay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ProductCatalogueActivity.this, ProductDetailActivity.class);
                            // The detail screen receives the product code as a string extra.
                            intent.putExtra("product_id", "" + product.getCode());
                            startActivity(intent);
                        }
                    });

                    count++;
                    if (count % 3 == 0) {
                        //解除改操作，换一个布局
                        break;
                    }
                }
            }
        } else {
            // With no products the whole recommendation section is hidden, and the cleared
            // container stays empty.
            recommendLayout.setVisibility(View.GONE);
        }
    }
}
