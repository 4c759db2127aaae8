/*
 * The VIP purchase screen. initView reads the stored user, sets up the product grid and asks the
 * pay server for products, preselecting the first one; bindEvent routes the back, pay-type and
 * submit clicks to onClickCallback. submit creates an order for the selected product and pay type,
 * then queries that order's pay status once and stores a paid result through VTBUserVipUtil. Every
 * server answer passes through the inner Callback, which checks the code field and writes errors
 * to tvPayDetail.
 */
package com.brarefen.modulepay.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulenet.callback.ResultCallback;
import com.brarefen.modulepay.R$layout;
import com.brarefen.modulepay.adapter.AppProductAdapter;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.model.PaymentService;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.MmkvUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The VIP screen: the user, the products of the pay server, a pay type, and the order.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    /**
     * These values go to createOrder as the pay type.
     */
    public static final int PAY_TYPE_ALI = 1;
    public static final int PAY_TYPE_WX = 2;

    /**
     * The adapter holds this same list, so it is filled in place rather than replaced.
     */
    private final List<AppProductInfo> products = new ArrayList<>();
    private AppProductAdapter adapter;
    /**
     * Null until the product list arrives or a row is tapped; submit sends no order while it is
     * null.
     */
    private AppProductInfo selected;
    private int payType = PAY_TYPE_ALI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R$layout.activity_vip);
    }

    @Override
    public void initView() {
        // The "{}" default makes Gson return an entity with null fields, rather than null, when
        // nothing is stored.
        UserInfoEntity user = new Gson().fromJson(MmkvUtils.get("user_info", "{}"), UserInfoEntity.class);
        binding.tvNickName.setText(user.getNickName() != null ? user.getNickName() : "游客");
        binding.tvVipStatus.setText(VTBUserVipUtil.isVip() ? "已开通会员" : "未开通会员");
        adapter = new AppProductAdapter(this, products, R$layout.item_vip_product);
        adapter.setOnItemClickLitener((view, position, data) -> {
            selected = data;
            adapter.setSelectType(data.getVipType());
        });
        binding.rvPayProduct.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPayProduct.setAdapter(adapter);
        selectPayType(PAY_TYPE_ALI);
        PaymentService.queryProductList(this, getPackageName(), new Callback() {
            @Override
            void onData(JsonObject data) {
                // If the answer has no data element, Gson yields null and addAll throws;
                // Callback.onSuccess catches that and shows its fixed error text.
                List<AppProductInfo> list = new Gson().fromJson(data.get("data"), new TypeToken<List<AppProductInfo>>() {
                }.getType());
                products.clear();
                products.addAll(list);
                // The first product becomes the selection, so submit works without a tap.
                if (!products.isEmpty()) {
                    selected = products.get(0);
                    adapter.setSelectType(selected.getVipType());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this::onClickCallback);
        binding.tvAliPay.setOnClickListener(this::onClickCallback);
        binding.tvWxPay.setOnClickListener(this::onClickCallback);
        binding.tvSubmit.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.tvAliPay) {
            selectPayType(PAY_TYPE_ALI);
        } else if (v == binding.tvWxPay) {
            selectPayType(PAY_TYPE_WX);
        } else if (v == binding.tvSubmit) {
            submit();
        }
    }

    private void selectPayType(int type) {
        payType = type;
        binding.ivZfbSe.setVisibility(type == PAY_TYPE_ALI ? View.VISIBLE : View.INVISIBLE);
        binding.ivWxSe.setVisibility(type == PAY_TYPE_WX ? View.VISIBLE : View.INVISIBLE);
    }

    private void submit() {
        if (selected == null) {
            binding.tvPayDetail.setText("请选择套餐");
            return;
        }
        // The token is reread at submit time; a missing one is sent as an empty string.
        String token = new Gson().fromJson(MmkvUtils.get("user_info", "{}"), UserInfoEntity.class).getToken();
        PaymentService.createOrder(this, token == null ? "" : token, getPackageName(), selected.getId(), payType, new Callback() {
            @Override
            void onData(JsonObject order) {
                // A missing orderId or orderIdEncrypt throws here, and Callback shows its fixed
                // error text.
                JsonObject data = order.getAsJsonObject("data");
                String orderId = data.get("orderId").getAsString();
                PaymentService.queryPayStatus(VipActivity.this, getPackageName(), orderId,
                        data.get("orderIdEncrypt").getAsString(), new Callback() {
                            @Override
                            void onData(JsonObject status) {
                                // payStatus 1 counts as paid and any other value as unpaid;
                                // onPayStatus stores only paid, so an unpaid answer never clears
                                // an earlier VIP.
                                boolean paid = status.getAsJsonObject("data").get("payStatus").getAsInt() == 1;
                                VTBUserVipUtil.onPayStatus(paid);
                                binding.tvVipStatus.setText(VTBUserVipUtil.isVip() ? "已开通会员" : "未开通会员");
                                binding.tvPayDetail.setText("订单 " + orderId + (paid ? " 已支付" : " 未支付"));
                            }
                        });
            }
        });
    }

    /** Reads the server's JSON answer; a failure or a bad answer is shown on the screen. */
    private abstract class Callback implements ResultCallback<ResponseBody> {
        abstract void onData(JsonObject data);

        @Override
        public void onHandlerStart() {
            binding.tvPayDetail.setText("请求中…");
        }

        @Override
        public void onSuccess(ResponseBody body) {
            // body.string() reads the body once; any exception thrown from here through onData,
            // such as a missing field or a non-object answer, ends in onFailed with the fixed
            // error text.
            try {
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                // A code other than 200 shows the server's msg; if msg is missing, the throw falls
                // through to the catch.
                if (json.get("code").getAsInt() != 200) {
                    onFailed(json.get("msg").getAsString());
                    return;
                }
                // The detail line is cleared before onData, so onData can write its own text
                // there.
                binding.tvPayDetail.setText("");
                onData(json);
            } catch (IOException | RuntimeException e) {
                onFailed("数据错误");
            }
        }

        @Override
        public void onFailed(String msg) {
            binding.tvPayDetail.setText(msg);
        }
    }
}
