/*
 * Displays the home product list in a RecyclerView. The caller passes the list and a context, each
 * row is inflated from one layout, and ButterKnife binds the holder's fields. onBindViewHolder
 * fills the row from the GudangHomeList at that position and makes the whole row open
 * GudangRincianActivity, passing the product id, name and review as extras.
 */
package com.id.gudang.love.solusi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.entity.GudangHomeList;

import com.bumptech.glide.Glide;

import java.util.List;

public class GudangRinclanAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_nickname)
        public TextView mName;
        @BindView(R.id.user_amount)
        public TextView mRp;
        @BindView(R.id.image_add)
        public ImageView mGudangIcon;
        @BindView(R.id.interestRate)
        public TextView mGudangInterestRate;
        @BindView(R.id.gudangLoanDay)
        public TextView mGudangLoanDay;
        @BindView(R.id.textView2)
        public TextView textView2;
        @BindView(R.id.home_button)
        public TextView mHomeButton;

        public MyAdapterViewHolder(View view) {
            super(view);
            // Binding in the constructor means each row's views are looked up once, not on every
            // rebind.
            ButterKnife.bind(this, view);
        }

    }
    // adapter绑定数据源
    // 以数据源（一个含有数据的集合）作为参数传进来，在自定义的Adapter里面把数据源设置为全局变量，供程序使用
    public List<GudangHomeList> items;

    public GudangRinclanAdapter(List<GudangHomeList> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the row gets its layout params from it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gudang_rinclan_main, viewGroup, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns MyAdapterViewHolder, so this cast holds for every
        // row.
        MyAdapterViewHolder holder = (MyAdapterViewHolder) viewHolder;
        GudangHomeList item = items.get(position);
        Glide.with(context).load(item.getIcon()).into(holder.mGudangIcon);
        holder.mName.setText(item.getProductName());
        holder.mRp.setText("Rp:" + item.getPriceMax());
        // For example, an interest rate of 0.5 with 14 loan days shows "Bunga ≥ 0.5%/hari" and
        // "Proses 14 hari".
        holder.mGudangInterestRate.setText("Bunga ≥ " + item.getInterestRate() + "%/hari");
        holder.mGudangLoanDay.setText("Proses " + item.getLoanDay() + " hari");
        holder.textView2.setText(item.getTotalScore() + "★");
        // The listener is replaced on each bind, so a recycled row opens the product it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // These three keys are the ones GudangRincianActivity reads in initView.
            intent.putExtra("gudang_user_id", item.getId());
            intent.putExtra("gudang_user_title", item.getProductName());
            intent.putExtra("loan_description", item.getReview());
            intent.setClass(context, GudangRincianActivity.class);
            context.startActivity(intent);
       });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
