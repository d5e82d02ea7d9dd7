/*
 * Shows a voucher order that has vouchers, along with a QR code. Tapping the QR code opens voucher
 * selection for a result. OrderDetailActivity receives that result and calls showQrCode with the
 * chosen codes, which redraws the code.
 */
package com.evmetro.znj.mine.order.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A voucher goods order with its vouchers: a tap on the QR code chooses the codes it shows.
 */
public class OrderVoucherLayout extends LinearLayout {

    LinearLayout voucherContainer;
    SimpleDraweeView voucherImg;
    TextView productName;
    TextView totalFee;
    TextView totalNum;
    ImageView qrcode;
    PlaceHolderTextView mEndTime;
    LinearLayout container;

    private final String mGoodsId;

    public OrderVoucherLayout(Context context, OrderInfo order) {
        super(context);
        View.inflate(context, R.layout.layout_order_voucher, this);
        ButterKnife.bind(this);
        productName.setText(order.getGoodsName());
        mGoodsId = order.getGoodsId();
        // The context is cast to Activity, because starting for a result needs one. A layout built
        // with any other context throws a ClassCastException when the QR code is tapped.
        qrcode.setOnClickListener(v -> NavigationUtil.toSelectVouchers((Activity) context, order.getOrderNo(),
                OrderDetailActivity.REQUEST_CODE_SELECT_VOUCHERS));
    }

    void toGoodsDetail() {
        NavigationUtil.toProductDetail(getContext(), mGoodsId);
    }

    /** Draws the codes, joined by commas, as a QR code. */
    void showQrCode(List<String> codes) {
        try {
            // The codes are joined into one string and encoded into a matrix of 300 by 300
            // modules.
            BitMatrix matrix = new QRCodeWriter().encode(TextUtils.join(",", codes), BarcodeFormat.QR_CODE, 300, 300);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int i = 0; i < pixels.length; i++) {
                // The pixels are filled row by row: index i maps to x = i % width and y = i /
                // width. For a width of 300, i = 301 is the pixel at (1, 1).
                pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? Color.BLACK : Color.WHITE;
            }
            qrcode.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // The checked encoding error is rethrown unchecked, so no partial image is ever set.
            throw new IllegalStateException(e);
        }
    }
}
