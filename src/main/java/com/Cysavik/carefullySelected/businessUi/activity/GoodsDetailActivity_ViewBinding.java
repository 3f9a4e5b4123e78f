/*
 * Connects the goods detail layout to fields of a GoodsDetailActivity and sends clicks on sixteen
 * of its views to the activity's single onClick. Each lookup goes through ButterKnife's Finder by
 * resource id. A view that takes clicks is cast, stored on the target, kept in a private View
 * field and given a debounced listener. Display-only views are fetched and cast in one call.
 * unbind() reverses this: it nulls every target field, then uses the private View fields to remove
 * the listeners, then drops the target, so it can run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The target reference lives from construction until unbind(); every listener below captures the
 * final constructor parameter rather than this field.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The sixteen private View fields mirror the clickable target fields and stay readable after
   * unbind() has nulled those, which is what lets the listener removal at the end work.
   */
  private View lyTopBackView;

  private View imgCarView;

  private View imgShareView;

  private View tvAddCarView;

  private View tvBuyView;

  private View tvSelectSpecificationView;

  private View linAttributesView;

  private View tvCompanyView;

  private View linGoodsEvaluationView;

  private View tvLookEvaluationAllView;

  private View tvRuleBookView;

  private View tvAskOrderView;

  private View tvAboutFanganView;

  private View tvAboutInformationView;

  private View tvAboutLiveView;

  private View linCollectionView;

  /**
   * Lookups run in a fixed order, and any missing id or wrong type throws at that point. Fields
   * assigned before the failure stay set on the target, and no Unbinder is returned for them.
   */
  public GoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here so the uncast View can be kept for unbind()
    // while the target gets the typed LinearLayout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener here forwards the
    // clicked view to target.onClick, so that method must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cart and share images follow the same pattern as the back area: each is stored typed on
    // the target and as a raw View here.
    view = finder.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onClick'");
    target.imgCar = finder.castView(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    imgCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = finder.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only display data need no listener or extra field, so findRequiredViewAsType
    // finds and casts them in one step.
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The specification text, attributes row and company text are all clickable and feed the
    // shared onClick.
    view = finder.findRequiredView(source, R.id.tv_select_specification, "field 'tvSelectSpecification' and method 'onClick'");
    target.tvSelectSpecification = finder.castView(view, R.id.tv_select_specification, "field 'tvSelectSpecification'", TextView.class);
    tvSelectSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_attributes, "field 'linAttributes' and method 'onClick'");
    target.linAttributes = finder.castView(view, R.id.lin_attributes, "field 'linAttributes'", LinearLayout.class);
    linAttributesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // listEvaluation and listAboutGoods are bound as the app's own MyListView and MyGridView
    // types; a layout holding a different class under these ids makes the cast throw.
    target.listEvaluation = finder.findRequiredViewAsType(source, R.id.list_evaluation, "field 'listEvaluation'", MyListView.class);
    target.listAboutGoods = finder.findRequiredViewAsType(source, R.id.list_about_goods, "field 'listAboutGoods'", MyGridView.class);
    target.hs = finder.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    // Only the field is bound here. Any refresh or load behaviour of the SmartRefreshLayout is
    // left to the activity.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A click on the evaluation section goes to the same onClick as the "look all" text bound just
    // after, so the two are told apart only by the view passed in.
    view = finder.findRequiredView(source, R.id.lin_goods_evaluation, "field 'linGoodsEvaluation' and method 'onClick'");
    target.linGoodsEvaluation = finder.castView(view, R.id.lin_goods_evaluation, "field 'linGoodsEvaluation'", LinearLayout.class);
    linGoodsEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linBottom = finder.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_look_evaluation_all, "field 'tvLookEvaluationAll' and method 'onClick'");
    target.tvLookEvaluationAll = finder.castView(view, R.id.tv_look_evaluation_all, "field 'tvLookEvaluationAll'", TextView.class);
    tvLookEvaluationAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule_book, "field 'tvRuleBook' and method 'onClick'");
    target.tvRuleBook = finder.castView(view, R.id.tv_rule_book, "field 'tvRuleBook'", TextView.class);
    tvRuleBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCollect is bound without a listener. Clicks for the collection area arrive through
    // linCollection further down.
    target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_ask_order, "field 'tvAskOrder' and method 'onClick'");
    target.tvAskOrder = finder.castView(view, R.id.tv_ask_order, "field 'tvAskOrder'", TextView.class);
    tvAskOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The price block binds three price texts, three containers, three number texts and a
    // tvPrice1Dw text, each as a separate field the activity fills or hides.
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsHotPoint = finder.findRequiredViewAsType(source, R.id.tv_goods_hot_point, "field 'tvGoodsHotPoint'", TextView.class);
    target.tvPrice1 = finder.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.linPrice1 = finder.findRequiredViewAsType(source, R.id.lin_price_1, "field 'linPrice1'", LinearLayout.class);
    target.tvPrice2 = finder.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice1Dw = finder.findRequiredViewAsType(source, R.id.tv_price_1_dw, "field 'tvPrice1Dw'", TextView.class);
    target.linPrice2 = finder.findRequiredViewAsType(source, R.id.lin_price_2, "field 'linPrice2'", LinearLayout.class);
    target.tvPrice3 = finder.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.linPrice3 = finder.findRequiredViewAsType(source, R.id.lin_price_3, "field 'linPrice3'", LinearLayout.class);
    target.tvPriceNum1 = finder.findRequiredViewAsType(source, R.id.tv_price_num1, "field 'tvPriceNum1'", TextView.class);
    target.tvPriceNum2 = finder.findRequiredViewAsType(source, R.id.tv_price_num2, "field 'tvPriceNum2'", TextView.class);
    target.tvPriceNum3 = finder.findRequiredViewAsType(source, R.id.tv_price_num3, "field 'tvPriceNum3'", TextView.class);
    // tvSx1 to tvSx4 and the tvGoodsJs and imgGoodsJs pair are display-only and are matched by id
    // alone, so renaming an id in the layout breaks this line at runtime.
    target.tvSx1 = finder.findRequiredViewAsType(source, R.id.tv_sx_1, "field 'tvSx1'", TextView.class);
    target.tvSx2 = finder.findRequiredViewAsType(source, R.id.tv_sx_2, "field 'tvSx2'", TextView.class);
    target.tvSx3 = finder.findRequiredViewAsType(source, R.id.tv_sx_3, "field 'tvSx3'", TextView.class);
    target.tvSx4 = finder.findRequiredViewAsType(source, R.id.tv_sx_4, "field 'tvSx4'", TextView.class);
    target.tvGoodsJs = finder.findRequiredViewAsType(source, R.id.tv_goods_js, "field 'tvGoodsJs'", TextView.class);
    target.imgGoodsJs = finder.findRequiredViewAsType(source, R.id.img_goods_js, "field 'imgGoodsJs'", ImageView.class);
    target.linGoodsSpe = finder.findRequiredViewAsType(source, R.id.lin_goods_spe, "field 'linGoodsSpe'", LinearLayout.class);
    // The three "about" texts each get their own stored View and listener, even though all three
    // end in the same onClick.
    view = finder.findRequiredView(source, R.id.tv_about_fangan, "field 'tvAboutFangan' and method 'onClick'");
    target.tvAboutFangan = finder.castView(view, R.id.tv_about_fangan, "field 'tvAboutFangan'", TextView.class);
    tvAboutFanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_information, "field 'tvAboutInformation' and method 'onClick'");
    target.tvAboutInformation = finder.castView(view, R.id.tv_about_information, "field 'tvAboutInformation'", TextView.class);
    tvAboutInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_live, "field 'tvAboutLive' and method 'onClick'");
    target.tvAboutLive = finder.castView(view, R.id.tv_about_live, "field 'tvAboutLive'", TextView.class);
    tvAboutLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cart count text and collect image sit between clickable views but take no clicks
    // themselves.
    target.tvShoppingCartNum = finder.findRequiredViewAsType(source, R.id.tv_shopping_cart_num, "field 'tvShoppingCartNum'", TextView.class);
    target.imgCollect = finder.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    // linCollection is the last clickable view; its stored View is the last one detached in
    // unbind().
    view = finder.findRequiredView(source, R.id.lin_collection, "field 'linCollection' and method 'onClick'");
    target.linCollection = finder.castView(view, R.id.lin_collection, "field 'linCollection'", LinearLayout.class);
    linCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views, for detail images, comment counts, related goods and the selling and
    // stopped-selling containers, are display-only and end the binding.
    target.linDetailImg = finder.findRequiredViewAsType(source, R.id.lin_detail_img, "field 'linDetailImg'", LinearLayout.class);
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCommentGoodBili = finder.findRequiredViewAsType(source, R.id.tv_comment_good_bili, "field 'tvCommentGoodBili'", TextView.class);
    target.linAboutGoods = finder.findRequiredViewAsType(source, R.id.lin_about_goods, "field 'linAboutGoods'", LinearLayout.class);
    target.linSelling = finder.findRequiredViewAsType(source, R.id.lin_selling, "field 'linSelling'", LinearLayout.class);
    target.linStopSelling = finder.findRequiredViewAsType(source, R.id.lin_stop_selling, "field 'linStopSelling'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading this.target into a local once lets the null check and all the assignments below use
    // the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbind(); fields added to the constructor need a matching line here.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.imgCar = null;
    target.imgShare = null;
    target.tvAddCar = null;
    target.tvBuy = null;
    target.linearlayout = null;
    target.tvAddress = null;
    target.tvSelectSpecification = null;
    target.linAttributes = null;
    target.tvCompany = null;
    target.listEvaluation = null;
    target.listAboutGoods = null;
    target.hs = null;
    target.refreshLayout = null;
    target.linGoodsEvaluation = null;
    target.linBottom = null;
    target.tvLookEvaluationAll = null;
    target.tvRuleBook = null;
    target.tvCollect = null;
    target.tvAskOrder = null;
    target.tvGoodsName = null;
    target.tvGoodsHotPoint = null;
    target.tvPrice1 = null;
    target.linPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice1Dw = null;
    target.linPrice2 = null;
    target.tvPrice3 = null;
    target.linPrice3 = null;
    target.tvPriceNum1 = null;
    target.tvPriceNum2 = null;
    target.tvPriceNum3 = null;
    target.tvSx1 = null;
    target.tvSx2 = null;
    target.tvSx3 = null;
    target.tvSx4 = null;
    target.tvGoodsJs = null;
    target.imgGoodsJs = null;
    target.linGoodsSpe = null;
    target.tvAboutFangan = null;
    target.tvAboutInformation = null;
    target.tvAboutLive = null;
    target.tvShoppingCartNum = null;
    target.imgCollect = null;
    target.linCollection = null;
    target.linDetailImg = null;
    target.tvCommentNum = null;
    target.tvCommentGoodBili = null;
    target.linAboutGoods = null;
    target.linSelling = null;
    target.linStopSelling = null;

    // Listeners are removed through the saved Views because the target fields were cleared above.
    // Each saved View is then nulled, which would make a second pass fail even without the target
    // check.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    imgCarView.setOnClickListener(null);
    imgCarView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSelectSpecificationView.setOnClickListener(null);
    tvSelectSpecificationView = null;
    linAttributesView.setOnClickListener(null);
    linAttributesView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    linGoodsEvaluationView.setOnClickListener(null);
    linGoodsEvaluationView = null;
    tvLookEvaluationAllView.setOnClickListener(null);
    tvLookEvaluationAllView = null;
    tvRuleBookView.setOnClickListener(null);
    tvRuleBookView = null;
    tvAskOrderView.setOnClickListener(null);
    tvAskOrderView = null;
    tvAboutFanganView.setOnClickListener(null);
    tvAboutFanganView = null;
    tvAboutInformationView.setOnClickListener(null);
    tvAboutInformationView = null;
    tvAboutLiveView.setOnClickListener(null);
    tvAboutLiveView = null;
    linCollectionView.setOnClickListener(null);
    linCollectionView = null;

    // Clearing target last is what makes the check at the top reject a second unbind().
    this.target = null;
  }
}
