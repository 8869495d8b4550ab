/*
 * Supplies the pages of a ViewPager for picking drawings onto layered ImageViews. For each page
 * the ViewPager builds, instantiateItem inflates a grid and takes the resource id array that
 * matches the page position. It then installs a tap handler that puts the tapped drawable on the
 * layer chosen by category, starts a bounce drop-in and writes a static flag in Constants.
 * destroyItem removes the page view again. The Touch helper, the deleteEmoji view and the
 * Constants flags are shared across pages, and the constructor must supply an array for every
 * position that count allows.
 */
package com.minovan.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minovan.R;
import com.minovan.utils.Constants;
import com.minovan.zoomimage.Touch;

/**
 * A ViewPager adapter for a sticker editor. Each page holds a GridView of drawable resource ids,
 * and tapping a cell puts that drawable on one layer ImageView selected by category, animates it
 * into place, and sets a flag in Constants. The deleteEmoji view clears the same layer.
 */
public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Used to fetch the layout inflater and passed as the context to every GridViewAdapter. The
     * one-argument constructor sets only this field.
     */
    Context context;
    /**
     * Fetched again at the start of each instantiateItem call, so it holds the inflater from the
     * latest page build.
     */
    LayoutInflater inflater;

    /**
     * Drawable resource ids for page 0. A tap on grid cell n of that page shows mThumbIds[n] on
     * the category's layer.
     */
    Integer[] mThumbIds;
    /**
     * thumbId1 to thumbId4 feed pages 1 to 4 the same way. The 22-parameter constructor sets only
     * thumbId1 and thumbId2, and only the 24-parameter constructor also sets thumbId3 and
     * thumbId4.
     */
    Integer[] thumbId1;
    Integer[] thumbId2;
    Integer[] thumbId3;
    Integer[] thumbId4;
    Integer[] thumbId5;
    Integer[] thumbId6;
    Integer[] thumbId7;
    Integer[] thumbId8;
    Integer[] thumbId9;
    Integer[] thumbId10;
    Integer[] thumbId11;
    Integer[] thumbId12;
    Integer[] thumbId13;
    Integer[] thumbId14;
    Integer[] thumbId15;
    Integer[] thumbId16;


    /**
     * Page total reported by getCount, and also the mode switch in instantiateItem. A value of 5
     * selects the twelve category blocks of the first branch and 3 selects the nose block. Any
     * other value gives pages whose grid gets no adapter and no listener.
     */
    int count;
    /**
     * Never assigned in this class, so pages 1 to 4 pass its int default of 0 as the third
     * GridViewAdapter argument.
     */
    int checkLock;
    /**
     * image and the layer fields after it down to imageMisc, deleteEmoji aside, are the pick
     * targets, one per category string. For example, image takes face picks and imageHat takes hat
     * picks.
     */
    ImageView image;
    ImageView imageEyebrow;
    ImageView imageEyes;
    ImageView imageStache;
    ImageView imageNose;
    ImageView imageHappy;
    ImageView imageBeard;
    ImageView imageHair;
    /**
     * One view shared by all pages. Each page whose category matches a block gives it a click
     * listener that empties that category's layer, and for every category except face the listener
     * also resets the category's flag to 0.
     */
    ImageView deleteEmoji;
    ImageView imageHat;
    ImageView imageGlass;
    ImageView imageHand;
    ImageView imageMask;
    ImageView imageMisc;
    /**
     * Selects which layer and flag a page writes to. It is tested against literals such as "face"
     * and "nose", and a value matching none of the tests in the active count branch leaves the
     * page's grid with no adapter.
     */
    String category;
    Boolean checkStatus;
    /**
     * Overwritten on every instantiateItem call, so after several pages are built it refers to the
     * latest page's grid. The tap handlers never read it; each one closes over its own local adap
     * instead.
     */
    GridView gridView;
    FrameLayout mojiMaker;
    /**
     * A single Touch instance for the whole adapter. Every tap handler points it at its own layer
     * with setImage before calling resetZoom, so after a tap it holds whichever layer was filled
     * last.
     */
    Touch touch = new Touch();

    static int pos = 0;
    static int pos1 = 0;
    static int pos2 = 0;
    static int pos3 = 0;


    /**
     * Sets only context. count stays 0, so getCount reports 0 and a ViewPager given this adapter
     * shows no pages. The arrays, layers and category stay null.
     */
    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores arrays for positions 0 to 2 only, which fits count 3 (the nose pages at positions 0,
     * 1 and 2). With count 5, positions 3 and 4 read thumbId3 and thumbId4, which this constructor
     * does not assign.
     */
    public ViewPagerAdapter(Context context, Integer[] mThumbIds, Integer[] thumbId1, Integer[] thumbId2,
                            String category, int count, ImageView image, ImageView imageEyebrow,
                            ImageView imageEyes, ImageView imageNose, ImageView imageStache, ImageView imageHappy,
                            ImageView imageBeard, ImageView imageHair,ImageView imageHat,ImageView imageGlass,ImageView imageHand,ImageView imageMask,ImageView imageMisc,
                            ImageView deleteEmoji, FrameLayout mojiMaker, Boolean checkStatus) {
        // Every argument is stored by reference. The layer views and deleteEmoji that the tap and
        // delete handlers change are therefore the very views the caller passed in.
        this.context = context;
        this.mThumbIds = mThumbIds;
        this.thumbId1 = thumbId1;
        this.thumbId2 = thumbId2;
        this.category = category;
        this.count = count;
        this.image = image;
        this.imageEyebrow = imageEyebrow;
        this.imageEyes = imageEyes;
        this.imageNose = imageNose;
        this.imageStache = imageStache;
        this.imageHappy = imageHappy;
        this.imageBeard = imageBeard;
        this.imageHair = imageHair;
        this.imageHat = imageHat;
        this.imageGlass = imageGlass;
        this.imageHand = imageHand;
        this.imageMask = imageMask;
        this.deleteEmoji = deleteEmoji;
        this.mojiMaker = mojiMaker;
        this.imageMisc = imageMisc;
        this.checkStatus = checkStatus;
    }

    /**
     * Adds thumbId3 and thumbId4 to what the 22-parameter constructor stores, giving arrays for
     * all five positions that count 5 produces.
     */
    public ViewPagerAdapter(Context context, Integer[] mThumbIds, Integer[] thumbId1, Integer[] thumbId2,
                            Integer[] thumbId3, Integer[] thumbId4, String category, int count, ImageView image, ImageView imageEyebrow,
                            ImageView imageEyes, ImageView imageNose, ImageView imageStache, ImageView imageHappy,
                            ImageView imageBeard, ImageView imageHair,ImageView imageHat,ImageView imageGlass,ImageView imageHand,ImageView imageMask,ImageView imageMisc,
                            ImageView deleteEmoji, FrameLayout mojiMaker, Boolean checkStatus) {
        this.context = context;
        this.mThumbIds = mThumbIds;
        this.thumbId1 = thumbId1;
        this.thumbId2 = thumbId2;
        this.thumbId3 = thumbId3;
        this.thumbId4 = thumbId4;
        this.category = category;
        this.count = count;
        this.image = image;
        this.imageEyebrow = imageEyebrow;
        this.imageEyes = imageEyes;
        this.imageNose = imageNose;
        this.imageStache = imageStache;
        this.imageHappy = imageHappy;
        this.imageBeard = imageBeard;
        this.imageHair = imageHair;
        this.imageHat = imageHat;
        this.imageGlass = imageGlass;
        this.imageHand = imageHand;
        this.imageMask = imageMask;
        this.imageMisc = imageMisc;
        this.deleteEmoji = deleteEmoji;
        this.mojiMaker = mojiMaker;
        this.checkStatus = checkStatus;
    }

    /**
     * The ViewPager reads this before building pages. The positions then passed to instantiateItem
     * run from 0 to count - 1, for example 0 to 4 when count is 5.
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * instantiateItem returns the inflated page view itself as the key, so a view belongs to a key
     * exactly when both are the same reference.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Builds the page at position: inflate the grid layout, fill and wire the grid according to
     * count, category and position, add the page to the container and return the page as its key.
     * The tap handlers read adapter fields at tap time; adap is the only per-page value they
     * capture.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // getSystemService returns Object, hence the cast. The inflater comes from the context the
        // constructor stored.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false, so container only supplies layout parameters here. The addView
        // call at the end of this method is what puts the page into the ViewPager, and the
        // inflated view must not already have a parent at that point.
        View itemView = inflater.inflate(R.layout.grid_layout, container,
                false);

        // R.layout.grid_layout must contain a GridView with id grid_view; otherwise this cast or
        // later calls on gridView fail. The matching category block below then attaches the
        // adapter to this grid.
        gridView = (GridView) itemView
                .findViewById(R.id.grid_view);

        // Logs count once per page build, including pages the ViewPager creates ahead of the
        // visible one.
        Log.d("countt   ", "" + count);

        // Example: with count 5, category "hat" and position 2, control reaches the hat block's
        // page 2 branch. That branch fills the grid from thumbId2 and sends taps to imageHat. With
        // count 3, only a category of "nose" does anything.
        if (count == 5) {

            // The category tests are separate ifs rather than else-ifs. category holds a single
            // value, so at most one block runs for a page.
            if (category == "face") {

                // Page 0 of the face pages. Its handler puts the tapped id on image and is, with
                // the other face pages, the only place that records the picked id in
                // Constants.emojiFacePath.
                if (position == 0) {
                    // adap is final so the anonymous listener can capture it. Page 0 in every
                    // category uses the two-argument GridViewAdapter constructor, while pages 1 to
                    // 4 pass checkLock as a third argument.
                    final GridViewAdapter adap = new GridViewAdapter(context,mThumbIds);
                    gridView.setAdapter(adap);
                    // Each instantiateItem call installs a new listener, so a grid's listener
                    // always belongs to the page that grid was inflated for.
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Here position is the tapped grid cell, and it hides the page
                            // position of instantiateItem. The loop acts only where i equals it:
                            // tapping cell 3 with a 10-id array shows mThumbIds[3], while a cell
                            // index at or beyond the array length matches nothing and changes no
                            // state.
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    // Touch is pointed at image first and resetZoom follows the
                                    // new resource, so both calls refer to the face layer rather
                                    // than to whichever layer an earlier tap used.
                                    touch.setImage(image);
                                    image.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    // The arguments are from-x, to-x, from-y and to-y in pixels. x
                                    // stays 0 and y goes from 500 to 0, so the layer starts 500
                                    // pixels below its place and rises into it.
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    // A 500 ms delay followed by a 1000 ms move means the layer
                                    // settles 1.5 seconds after the tap. A second tap within that
                                    // time starts a new animation on the same view, which replaces
                                    // the running one.
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    // fillAfter keeps the final transform once the animation ends.
                                    // Because the final offset is 0, the layer rests at its
                                    // laid-out position.
                                    animation.setFillAfter(true);
                                    // BounceInterpolator makes the rise rebound near its end
                                    // instead of moving at a steady rate.
                                    animation.setInterpolator(new BounceInterpolator());
                                    image.startAnimation(animation);
                                    // check is 1 after a face pick and 0 after an eyebrow pick;
                                    // the other categories leave it as it was.
                                    Constants.check = 1;
                                    // Stores the resource id itself, the same value just passed to
                                    // setImageResource, not the cell index.
                                    Constants.emojiFacePath = mThumbIds[i];
                                    // Face is the only category whose tap handler notifies its
                                    // grid adapter after a pick, which makes the GridView ask adap
                                    // for its cells again. The other categories notify only once,
                                    // right after setAdapter.
                                    adap.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    // Runs once when the page is built, after the adapter is attached, so the grid
                    // asks adap for its cells before the page is shown.
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Page 1 reads thumbId1 and passes checkLock to GridViewAdapter. The handler
                    // differs from page 0 only in the array it indexes, so cell 0 shows
                    // thumbId1[0] on image.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // thumbId1 is read when the tap happens, not when the page is built.
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(image);
                                    image.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    image.startAnimation(animation);
                                    Constants.check = 1;
                                    Constants.emojiFacePath = thumbId1[i];
                                    adap.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    // Page 2 uses thumbId2, the last array that the 22-parameter constructor
                    // supplies.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(image);
                                    image.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    image.startAnimation(animation);
                                    Constants.check = 1;
                                    Constants.emojiFacePath = thumbId2[i];
                                    adap.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();

                }else if (position == 3) {
                    // Page 3 relies on thumbId3, which only the 24-parameter constructor assigns.
                    // Its handler indexes that array exactly as the earlier pages index theirs.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(image);
                                    image.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    image.startAnimation(animation);
                                    Constants.check = 1;
                                    Constants.emojiFacePath = thumbId3[i];
                                    adap.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }else if (position == 4) {
                    // Page 4 is the last page that count 5 produces, since positions run from 0 to
                    // 4. It uses thumbId4 from the 24-parameter constructor.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(image);
                                    image.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    image.startAnimation(animation);
                                    Constants.check = 1;
                                    Constants.emojiFacePath = thumbId4[i];
                                    adap.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }

                // Every instantiated page replaces the listener on the one shared deleteEmoji
                // view, and ViewPager also builds neighbouring pages ahead of time. The last page
                // built therefore wins. Because every page of one adapter shares the same
                // category, each replacement installs the same delete behaviour.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resource id 0 leaves the face layer with no drawable. Unlike every other
                        // delete handler here, this one changes no Constants value, so check and
                        // emojiFacePath keep the last face pick.
                        image.setImageResource(0);
                    }
                });
            }
            // Eyebrow category: picks go to imageEyebrow and set Constants.checkEyebrow.
            if (category == "eyeBrow") {
                // Page 0 of the eyebrow pages; the literal is "eyeBrow", with a capital B, and the
                // test matches only that exact spelling. As in every category except face, the tap
                // handler leaves adap alone, and the grid is notified only once, after setAdapter.
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Same cell match as the face pages: tapping cell 4 shows
                            // mThumbIds[4], and a cell index outside the array leaves the layer
                            // and all flags untouched.
                            for (int i = 0; i < mThumbIds.length; i++) {

                                if (position == i) {
                                    // Logs the chosen resource id; this page-0 eyebrow handler is
                                    // the only tap handler that logs.
                                    Log.d("aa", "" + mThumbIds[i]);
                                    touch.setImage(imageEyebrow);
                                    imageEyebrow.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyebrow.startAnimation(animation);
                                    // An eyebrow pick is the one pick outside face that writes
                                    // check. After a face pick and then an eyebrow pick, check
                                    // reads 0 while checkEyebrow reads 1.
                                    Constants.check = 0;
                                    Constants.checkEyebrow = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Page 1 of the eyebrow pages: thumbId1 feeds both the grid and the handler,
                    // so cell n shows thumbId1[n] on imageEyebrow and the handler writes the same
                    // two flags as page 0.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyebrow);
                                    imageEyebrow.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyebrow.startAnimation(animation);
                                    Constants.check = 0;
                                    Constants.checkEyebrow = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    // Page 2 of the eyebrow pages, fed by thumbId2. The flag writes and the
                    // animation match pages 0 and 1.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyebrow);
                                    imageEyebrow.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyebrow.startAnimation(animation);
                                    Constants.check = 0;
                                    Constants.checkEyebrow = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    // Page 3 of the eyebrow pages takes thumbId3, which the adapter holds only
                    // when it was built with the 24-parameter constructor.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyebrow);
                                    imageEyebrow.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyebrow.startAnimation(animation);
                                    Constants.check = 0;
                                    Constants.checkEyebrow = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    // Page 4, the last eyebrow page under count 5, indexes thumbId4.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyebrow);
                                    imageEyebrow.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyebrow.startAnimation(animation);
                                    Constants.check = 0;
                                    Constants.checkEyebrow = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();

                }
                // Clears imageEyebrow and resets checkEyebrow to 0. It leaves Constants.check
                // unchanged, which the eyebrow pick had already set to 0.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageEyebrow.setImageResource(0);
                        Constants.checkEyebrow = 0;
                    }
                });
            }
            // The eyes pages write to imageEyes and set only Constants.checkEyes. They leave
            // Constants.check alone, so an eyes pick keeps whatever value the last face or eyebrow
            // pick left there.
            if (category == "eyes") {
                if (position == 0) {
                    // The page-0 grid for the eyes category is built from mThumbIds like page 0 of
                    // every category; only the target layer and flag differ.
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The loop bound is mThumbIds.length, so an empty array means no tap
                            // on this page ever changes imageEyes.
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyes);
                                    imageEyes.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    // Same drop-in as every category: a 500 px rise after a 500 ms
                                    // delay, lasting 1000 ms. Each block holds its own copy of
                                    // these numbers, so changing them in one place leaves the
                                    // others as they were.
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyes.startAnimation(animation);
                                    // The flag goes to 1 on each eyes pick, even if imageEyes
                                    // already showed that same drawable.
                                    Constants.checkEyes = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Page 1 of the eyes pages, built from thumbId1 with checkLock as the extra
                    // GridViewAdapter argument.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyes);
                                    imageEyes.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyes.startAnimation(animation);
                                    Constants.checkEyes = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    // Page 2 of the eyes pages, from thumbId2: tapping cell 2 shows thumbId2[2] on
                    // imageEyes.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyes);
                                    imageEyes.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyes.startAnimation(animation);
                                    Constants.checkEyes = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    // Page 3 of the eyes pages reads thumbId3 at tap time and sets checkEyes
                    // exactly as the other pages do.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyes);
                                    imageEyes.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyes.startAnimation(animation);
                                    Constants.checkEyes = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    // Page 4 of the eyes pages, from thumbId4, the last position count 5 yields.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageEyes);
                                    imageEyes.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageEyes.startAnimation(animation);
                                    Constants.checkEyes = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();

                }

                // Clearing eyes touches only imageEyes and checkEyes. Layers filled by other
                // categories keep their drawables, because this adapter's delete listener names a
                // single layer.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageEyes.setImageResource(0);
                        Constants.checkEyes = 0;
                    }
                });
            }
            // The moustache pages write to imageStache and set Constants.checkStache; the category
            // string is "moustache" while the layer and flag names differ from it.
            if (category == "moustache") {
                if (position == 0) {
                    // Page 0 of the moustache pages; the handler flow is set resource, reset zoom,
                    // animate, flag, in that order.
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageStache);
                                    imageStache.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageStache.startAnimation(animation);
                                    // Picking on a different page of the same category replaces
                                    // the layer's drawable, since every moustache page writes the
                                    // same imageStache. For example, page 1 cell 0 after page 0
                                    // cell 5 leaves thumbId1[0] showing.
                                    Constants.checkStache = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Page 1 of the moustache pages, fed by thumbId1.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageStache);
                                    imageStache.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageStache.startAnimation(animation);
                                    Constants.checkStache = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageStache);
                                    imageStache.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageStache.startAnimation(animation);
                                    Constants.checkStache = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageStache);
                                    imageStache.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageStache.startAnimation(animation);
                                    Constants.checkStache = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    // Page 4 of the moustache pages: with a 24-parameter adapter whose thumbId4
                    // holds 6 ids, cells 0 to 5 each land on imageStache, and any later cell does
                    // nothing.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageStache);
                                    imageStache.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageStache.startAnimation(animation);
                                    Constants.checkStache = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();

                }
                // Empties imageStache and sets checkStache back to 0. The running bounce
                // animation, if any, is not cancelled; only the drawable is removed.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageStache.setImageResource(0);
                        Constants.checkStache = 0;
                    }
                });
            }
            // The happy pages target imageHappy and Constants.checkHappy. The block structure
            // matches the others: five position branches, then the delete listener.
            if (category == "happy") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Cell match over mThumbIds, as on every page 0: the tapped cell index
                            // selects the id directly.
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHappy);
                                    imageHappy.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHappy.startAnimation(animation);
                                    // checkHappy becomes 1 on any successful pick on any of the
                                    // five happy pages.
                                    Constants.checkHappy = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHappy);
                                    imageHappy.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHappy.startAnimation(animation);
                                    Constants.checkHappy = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    // Page 2 of the happy pages, fed by thumbId2.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHappy);
                                    imageHappy.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHappy.startAnimation(animation);
                                    Constants.checkHappy = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHappy);
                                    imageHappy.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHappy.startAnimation(animation);
                                    Constants.checkHappy = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    // Page 4 of the happy pages, fed by thumbId4; like pages 1 to 3, it passes
                    // checkLock to the adapter.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHappy);
                                    imageHappy.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHappy.startAnimation(animation);
                                    Constants.checkHappy = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();

                }
                // Delete for happy: imageHappy loses its drawable and checkHappy returns to 0, the
                // reverse of a pick's two state changes.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageHappy.setImageResource(0);
                        Constants.checkHappy = 0;
                    }
                });
            }
            // The beard pages put picks on imageBeard and set Constants.checkBeard.
            if (category == "beard") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageBeard);
                                    imageBeard.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageBeard.startAnimation(animation);
                                    // Worked case: count 5, category "beard", page 0, cell 2 gives
                                    // imageBeard showing mThumbIds[2] and checkBeard equal to 1.
                                    Constants.checkBeard = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Page 1 of the beard pages; cell n maps to thumbId1[n].
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageBeard);
                                    imageBeard.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageBeard.startAnimation(animation);
                                    Constants.checkBeard = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageBeard);
                                    imageBeard.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageBeard.startAnimation(animation);
                                    Constants.checkBeard = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    // Page 3 of the beard pages, fed by thumbId3.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageBeard);
                                    imageBeard.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageBeard.startAnimation(animation);
                                    Constants.checkBeard = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageBeard);
                                    imageBeard.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageBeard.startAnimation(animation);
                                    Constants.checkBeard = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Clears imageBeard and resets checkBeard to 0. A later beard pick sets both
                // again.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageBeard.setImageResource(0);
                        Constants.checkBeard = 0;
                    }
                });
            }
            // The hair pages place picks on imageHair and set Constants.checkHair.
            if (category == "hair") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHair);
                                    // setImageResource replaces any drawable the hair layer held,
                                    // so each pick shows a single hair drawable at a time.
                                    imageHair.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHair.startAnimation(animation);
                                    // The flag records only that a hair pick happened; which id
                                    // was chosen is not stored anywhere in Constants.
                                    Constants.checkHair = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHair);
                                    imageHair.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHair.startAnimation(animation);
                                    Constants.checkHair = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHair);
                                    imageHair.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHair.startAnimation(animation);
                                    Constants.checkHair = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    // Page 3 of the hair pages, fed by thumbId3.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHair);
                                    imageHair.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHair.startAnimation(animation);
                                    Constants.checkHair = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHair);
                                    imageHair.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHair.startAnimation(animation);
                                    Constants.checkHair = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Clears the hair layer and resets checkHair. The listener reads imageHair at
                // click time, so it acts on the view the constructor stored.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageHair.setImageResource(0);
                        Constants.checkHair = 0;
                    }
                });
            }
            // The hat pages: with count 5 and "hat", a tap on page 0 cell 1 shows mThumbIds[1] on
            // imageHat and sets checkHat to 1. Pressing deleteEmoji afterwards clears imageHat and
            // sets checkHat to 0.
            if (category == "hat") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHat);
                                    imageHat.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHat.startAnimation(animation);
                                    // Each category has its own flag, so hat picks leave
                                    // checkHair, checkGlass and the rest unchanged.
                                    Constants.checkHat = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Page 1 of the hat pages, fed by thumbId1.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHat);
                                    imageHat.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHat.startAnimation(animation);
                                    Constants.checkHat = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHat);
                                    imageHat.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHat.startAnimation(animation);
                                    Constants.checkHat = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHat);
                                    imageHat.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHat.startAnimation(animation);
                                    Constants.checkHat = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    // Page 4 of the hat pages, fed by thumbId4.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHat);
                                    imageHat.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHat.startAnimation(animation);
                                    Constants.checkHat = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Delete for the hat category; it acts only if this adapter's pages installed it
                // last on the shared deleteEmoji.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageHat.setImageResource(0);
                        Constants.checkHat = 0;
                    }
                });
            }
            // The glass pages write to imageGlass and set Constants.checkGlass.
            if (category == "glass") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageGlass);
                                    imageGlass.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageGlass.startAnimation(animation);
                                    // Flags from different categories can be 1 at once. After a
                                    // glass pick and then a hat pick, both checkGlass and checkHat
                                    // are 1.
                                    Constants.checkGlass = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageGlass);
                                    imageGlass.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageGlass.startAnimation(animation);
                                    Constants.checkGlass = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    // Page 2 of the glass pages, fed by thumbId2.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageGlass);
                                    imageGlass.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageGlass.startAnimation(animation);
                                    Constants.checkGlass = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageGlass);
                                    imageGlass.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageGlass.startAnimation(animation);
                                    Constants.checkGlass = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageGlass);
                                    imageGlass.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageGlass.startAnimation(animation);
                                    Constants.checkGlass = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Resets only the glass state; imageGlass gets resource 0 and checkGlass returns
                // to 0.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageGlass.setImageResource(0);
                        Constants.checkGlass = 0;
                    }
                });
            }
            // The hand pages send picks to imageHand and set Constants.checkHand.
            if (category == "hand") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHand);
                                    imageHand.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHand.startAnimation(animation);
                                    // Touch, shared with every other layer, was pointed at
                                    // imageHand a few lines earlier, so its zoom reset concerns
                                    // this layer.
                                    Constants.checkHand = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHand);
                                    imageHand.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHand.startAnimation(animation);
                                    Constants.checkHand = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHand);
                                    imageHand.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHand.startAnimation(animation);
                                    Constants.checkHand = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    // Page 3 of the hand pages, fed by thumbId3.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHand);
                                    imageHand.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHand.startAnimation(animation);
                                    Constants.checkHand = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageHand);
                                    imageHand.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageHand.startAnimation(animation);
                                    Constants.checkHand = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Clears imageHand and checkHand.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageHand.setImageResource(0);
                        Constants.checkHand = 0;
                    }
                });
            }
            // The mask pages target imageMask and Constants.checkMask.
            if (category == "mask") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMask);
                                    imageMask.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMask.startAnimation(animation);
                                    // checkMask is set after the animation starts, but the
                                    // animation's delay means the flag is already 1 well before
                                    // the mask finishes dropping in.
                                    Constants.checkMask = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMask);
                                    imageMask.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMask.startAnimation(animation);
                                    Constants.checkMask = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMask);
                                    imageMask.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMask.startAnimation(animation);
                                    Constants.checkMask = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    // Page 3 of the mask pages, fed by thumbId3.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMask);
                                    imageMask.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMask.startAnimation(animation);
                                    Constants.checkMask = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMask);
                                    imageMask.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMask.startAnimation(animation);
                                    Constants.checkMask = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Clears the mask layer and flag; the mask's Touch state is left as the last tap
                // set it.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageMask.setImageResource(0);
                        Constants.checkMask = 0;
                    }
                });
            }
            // misc is the last of the twelve category tests under count 5. A category matching
            // none of them leaves the grid without an adapter, and deleteEmoji keeps whatever
            // listener it had before.
            if (category == "misc") {
                if (position == 0) {
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMisc);
                                    imageMisc.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMisc.startAnimation(animation);
                                    // Sets Constants.checkMisc to 1; the misc pick handlers write
                                    // no other Constants field.
                                    Constants.checkMisc = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMisc);
                                    imageMisc.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMisc.startAnimation(animation);
                                    Constants.checkMisc = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMisc);
                                    imageMisc.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMisc.startAnimation(animation);
                                    Constants.checkMisc = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 3) {
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId3,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId3.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMisc);
                                    imageMisc.setImageResource(thumbId3[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMisc.startAnimation(animation);
                                    Constants.checkMisc = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 4) {
                    // Page 4 of the misc pages, fed by thumbId4.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId4,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId4.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageMisc);
                                    imageMisc.setImageResource(thumbId4[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageMisc.startAnimation(animation);
                                    Constants.checkMisc = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Resets misc: imageMisc gets resource 0 and checkMisc returns to 0.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageMisc.setImageResource(0);
                        Constants.checkMisc = 0;
                    }
                });
            }

        } else if (count == 3 ) {


            // The count-3 branch tests only "nose", and the count-5 branch has no nose test. So
            // "nose" with count 5, or "face" with count 3, produces pages with an empty grid.
            if (category == "nose") {
                if (position == 0) {
                    // Nose page 0 uses the two-argument GridViewAdapter, like page 0 of every
                    // other category.
                    final GridViewAdapter adap = new GridViewAdapter(context, mThumbIds);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < mThumbIds.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageNose);
                                    imageNose.setImageResource(mThumbIds[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageNose.startAnimation(animation);
                                    // A nose pick sets only checkNose and shows its id on
                                    // imageNose.
                                    Constants.checkNose = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 1) {
                    // Nose page 1, fed by thumbId1: with count 3 and category "nose", tapping cell
                    // 2 here shows thumbId1[2] on imageNose.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId1,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId1.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageNose);
                                    imageNose.setImageResource(thumbId1[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageNose.startAnimation(animation);
                                    Constants.checkNose = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                } else if (position == 2) {
                    // Page 2 is the last nose page, because count 3 gives positions 0 to 2.
                    // thumbId2 is the last array the 22-parameter constructor provides, so that
                    // constructor covers the whole nose mode.
                    final GridViewAdapter adap = new GridViewAdapter(context, thumbId2,checkLock);
                    gridView.setAdapter(adap);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < thumbId2.length; i++) {
                                if (position == i) {
                                    touch.setImage(imageNose);
                                    imageNose.setImageResource(thumbId2[i]);
                                    touch.resetZoom();
                                    TranslateAnimation animation = new TranslateAnimation(0,0,500f,0f);
                                    animation.setStartOffset(500);
                                    animation.setDuration(1000);
                                    animation.setFillAfter(true);
                                    animation.setInterpolator(new BounceInterpolator());
                                    imageNose.startAnimation(animation);
                                    Constants.checkNose = 1;
                                }
                            }
                        }
                    });
                    adap.notifyDataSetChanged();
                }
                // Under count 3 this is the only branch that sets a listener on deleteEmoji.
                deleteEmoji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is reset before the layer is cleared, the reverse of the other
                        // delete handlers. Both statements run in the same click, so the end state
                        // matches theirs.
                        Constants.checkNose = 0;
                        imageNose.setImageResource(0);
                    }
                });
            }

        }

        ((ViewPager) container).addView(itemView);
        // Returning the view itself as the key is what lets isViewFromObject compare by reference.
        // The view was added to container just above, before the ViewPager receives the key.
        return itemView;
    }

    /**
     * Removes the page view that instantiateItem returned as its key. The casts require container
     * to be a ViewPager and the root of grid_layout to be a LinearLayout; any other root type
     * throws ClassCastException. Layers, Constants flags and the deleteEmoji listener set by the
     * page stay as they were.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }


}
