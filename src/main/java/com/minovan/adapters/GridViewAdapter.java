/*
 * Supplies one grid cell per entry in an array of image resource ids. Each cell is inflated from
 * grid_image or reused from convertView, loads its thumbnail at 95 by 95 pixels and plays a bounce
 * animation. A lock badge is shown when the adapter was built with lock equal to 1. When the
 * shared Constants.notify is neither 0 nor -1, the shared Constants.emojiFacePath image is loaded
 * into a second view in the cell.
 */
package com.minovan.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.minovan.R;
import com.minovan.utils.Constants;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    Integer[] mThumbIds;
    LayoutInflater inflater;
    /**
     * Set together by image(int,int,int,int).
     */
    int emoji1,emoji2,emoji3,emoji;
    /**
     * Only 1 shows the lock badge, and it applies to every cell alike; the two-argument
     * constructor leaves it at 0, so no badge appears.
     */
    int lock;
    // Constructor
    public GridViewAdapter(Context c, Integer[] thumbIds,int lock) {
        mContext = c;
        mThumbIds = thumbIds;
        this.lock=lock;

    }
    public GridViewAdapter(Context c, Integer[] thumbIds) {
        mContext = c;
        mThumbIds = thumbIds;


    }
    @Override
    public int getCount() {
        // One cell per thumbnail id.
        return mThumbIds.length;
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the resource id; callers who need the id must index
        // mThumbIds.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; grid_image is inflated only when convertView is null,
        // so the three child ids looked up below must exist in that layout.
        View grid = convertView;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        float density =mContext.getResources().getDisplayMetrics().density;
        Log.d("mmm",density+"");
        if (convertView == null) {
            grid = inflater.inflate(R.layout.grid_image,
                    null);
        }
        ImageView image = (ImageView) grid.findViewById(R.id.emojis);
        ImageView imageView = (ImageView) grid.findViewById(R.id.img);
        ImageView lock_img=(ImageView)grid.findViewById(R.id.lock);
        Animation animScale = AnimationUtils.loadAnimation(mContext, R.anim.bounce);
        image.startAnimation(animScale);
        imageView.startAnimation(animScale);
        // Any value other than 0 and -1 loads the face; for example, notify 2 loads it, while 0 or
        // -1 leaves that view as it was.
        if(Constants.notify !=0 && Constants.notify !=-1)
        {
            Picasso.with(mContext).load(Constants.emojiFacePath).resize(95,95).into(image);

        }


        // Picasso loads asynchronously, so the call returns before the image appears; 95 by 95 is
        // in pixels, not scaled by density.
        Picasso.with(mContext).load(mThumbIds[position]).resize(95,95).into(imageView);
        // Visibility is set in both branches because a recycled cell keeps whatever visibility it
        // had on its last use.
        if(lock==1) {
            lock_img.setVisibility(View.VISIBLE);
        }
        else{
            lock_img.setVisibility(View.GONE);
        }

        return grid;
    }
    public void image(int emoji,int emoji1,int emoji2,int emoji3)
    {
        Log.d("src ", emoji+"");
        this.emoji =emoji;
        this.emoji1 = emoji1;
        this.emoji2 = emoji2;
        this.emoji3 = emoji3;
    }
}
