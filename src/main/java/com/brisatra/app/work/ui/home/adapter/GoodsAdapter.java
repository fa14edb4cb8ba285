/*
 * RecyclerView adapter that shows each goods entry as an item_goods row with its picture, name and
 * price. It keeps the list it was given rather than a copy, so later changes to that list appear
 * after a notify call.
 */
package com.brisatra.app.work.ui.home.adapter;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.bumptech.glide.*;
import com.brisatra.app.*;
import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context mContext;
  private final List<GoodsBean> mGoodsList;

  public GoodsAdapter(Context context, List<GoodsBean> goodsList) {
    mContext = context;
    mGoodsList = goodsList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // ViewHolder is abstract, so an empty anonymous subclass is used in place of a holder class;
    // views are looked up again on each bind.
    return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GoodsBean goods = mGoodsList.get(position);
    View item = holder.itemView;
    // Glide loads the picture URL asynchronously into iv_pic.
    Glide.with(mContext).load(goods.getPic()).into((ImageView) item.findViewById(R.id.iv_pic));
    ((TextView) item.findViewById(R.id.tv_name)).setText(goods.getName());
    ((TextView) item.findViewById(R.id.tv_price)).setText(goods.getPrice());
  }

  @Override
  public int getItemCount() {
    return mGoodsList.size();
  }
}
