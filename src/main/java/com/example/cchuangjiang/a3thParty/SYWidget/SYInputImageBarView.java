/*
 * Shows a titled, horizontally scrolling strip of image thumbnails that a form user fills from the
 * gallery, up to imageCount pictures. The items list backs the adapter and, while there is room
 * for more, ends with one placeholder ImageItem whose addButton flag is set. Tapping that
 * placeholder opens the picture picker through the host given to setEditInputType, tapping a real
 * image opens a full-screen browser, and tapping an item's delete view removes it. setList appends
 * new images, and getTextValue and checkRequired read the list while ignoring the placeholder.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SYInputImageBarView extends SYInputBarView {

    private View container;
    private TextView titleView;

    private TextView requireView;

    /**
     * Read from the syinputviewrequire attribute, default true; it controls both the marker's
     * visibility and checkRequired.
     */
    private Boolean required;
    /**
     * Colon-separated spec; only the part after the first colon is used, as the picker's request
     * code.
     */
    private String inputTypeSpec;
    /**
     * Host that launches the picker and shows toasts; when both this and fragment are set, the
     * activity is preferred in onItemClick and setList.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    private RecyclerView recyclerView;
    /**
     * Passed to the adapter at construction and afterwards only changed in place (remove, add,
     * clear), each time followed by notifyDataSetChanged.
     */
    public List<ImageItem> items;
    private InputImageAdapter adapter;
    /**
     * Upper limit on real images, from syinputviewimagecount, default 1.
     */
    public Integer imageCount;
    /**
     * Told about each item just before it is deleted from the strip.
     */
    public TextExtendListener textExtendListener;

    public SYInputImageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.sy_input_image_barview, this, true);

        this.container = this.findViewById(R.id.syinputviewbarview);
        this.titleView = (TextView) this.findViewById(R.id.sy_input_view_title);

        this.requireView = (TextView) this.findViewById(R.id.sy_input_view_require);

        // The background defaults to light gray and a missing title gives empty text; the required
        // marker is hidden with INVISIBLE so the row keeps its layout space.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        if (a != null) {
            this.container.setBackgroundColor(a.getColor(R.styleable.syinputbar_syinputlayoutbackgroundcolor, Color.LTGRAY));
            this.titleView.setText(a.getString(R.styleable.syinputbar_syinputviewtitletext));
            required = a.getBoolean(R.styleable.syinputbar_syinputviewrequire, true);
            if(required){
                requireView.setVisibility(VISIBLE);
            }else {
                requireView.setVisibility(INVISIBLE);
            }

            imageCount = a.getInt(R.styleable.syinputbar_syinputviewimagecount, 1);
            a.recycle();
        }

        recyclerView =  (RecyclerView)findViewById(R.id.recyclerView);

        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal so that the thumbnails line up in a single row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // The strip starts with only the placeholder, so it shows one add tile and no images.
        ImageItem addImage = new ImageItem(true);
        items = new ArrayList<>();
        items.add(addImage);

        adapter = new InputImageAdapter(items);
        recyclerView.setAdapter(adapter);
        // Registers the delete view so that its taps go to the child-click listener below instead
        // of the item-click listener.
        adapter.addChildClickViewIds(R.id.delete);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImageItem dataItem = (ImageItem) adapter.getData().get(position);
                if(!dataItem.addButton ) {
                    PhotoBrowserActivity.go(context, dataItem.getShowUrl());
                } else {
                    // 相册
                    String[] args = inputTypeSpec.split(":");
                    // The request code is the number after the first colon, or 0 when there is
                    // none: "X:1001" gives 1001 and "X" gives 0. inputTypeSpec must have been set
                    // by setEditInputType before this tap.
                    int requestCode = args.length>1?Integer.parseInt(args[1]):0;
                    AppBaseFragmentActivity.showTopMsg("访问相册或者拍照，获取图片，需要获取读外部存储权限和拍照。");
                    // Opens a single-selection gallery with no camera button; images are
                    // compressed and drawn through the app's Glide engine, and the result goes to
                    // the host's onActivityResult under requestCode.
                    if (activity != null) {
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .compress(true)// 是否压缩 true or false
                                .cropCompressQuality(40)// 压缩质量 更小图片
                                .compress(true)// 是否压缩 true or false
                                .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                                .forResult(requestCode);//结果回调onActivityResult code
                    } else if (fragment != null) {
                        PictureSelector.create(fragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .compress(true)// 是否压缩 true or false
                                .cropCompressQuality(40)// 压缩质量 更小图片
                                .compress(true)// 是否压缩 true or false
                                .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                                .forResult(requestCode);//结果回调onActivityResult code
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener sees the item before it leaves the list.
                ImageItem dataItem = items.get(position);
                if(textExtendListener != null){
                    textExtendListener.extendEvent(dataItem);
                }
                items.remove(position);
                // After a removal, the strip gets an add tile back if it has room and lacks one.
                // With imageCount 3, deleting b from [a, b, c] gives [a, c]; size 2 is below 3 and
                // c is not a placeholder, so the result is [a, c, +]. Removing a from [a, +]
                // leaves [+], whose last item is already the placeholder.
                if( items.size() < imageCount && items.size() > 0){
                    if(!items.get(items.size() - 1).addButton) {
                        // 尾部无相册按钮
                        ImageItem addImage = new ImageItem(true);
                        items.add(addImage);
                    }
                } else if(items.size() == 0){
                    ImageItem addImage = new ImageItem(true);
                    items.add(addImage);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean checkRequired(boolean datail, Activity activity) {
        boolean pass = true;
        // Passes only when the first item is a real image. Since the placeholder is kept last,
        // this means at least one picture was chosen. The toast appears only when datail is true.
        if(required) {
            pass = !(EmptyUtils.isEmpty(items)
                    || items.get(0).addButton);
            if (!pass) {
                if (datail) {
                    Toast.makeText(activity, "请输入" + titleView.getText().toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        return pass;
    }

    public TextExtendListener getTextExtendListener() {
        return this.textExtendListener;
    }

    /**
     * Returns a new list that callers can change without touching the strip; the trailing
     * placeholder, if present, is dropped.
     */
    public List<ImageItem> getTextValue() {
        List<ImageItem> returnValue = new ArrayList<>();
        returnValue.addAll(items);
        if(EmptyUtils.isNotEmpty(returnValue)){
            ImageItem lastImage = returnValue.get(returnValue.size() - 1);
            if(lastImage.addButton){
                returnValue.remove(lastImage);
            }
        }
        return returnValue;
    }

    /**
     * For callers that changed items, or an ImageItem inside it, directly.
     */
    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run before the add tile is tapped, because the click handler splits inputTypeSpec.
     */
    public void setEditInputType(FragmentActivity activity, String inputTypeSpec) {
        this.activity = activity;
        this.inputTypeSpec = inputTypeSpec;
    }

    /**
     * Appends images after the existing ones. The whole batch is accepted or the whole batch is
     * rejected.
     */
    public void setList(List<ImageItem> dataList){
        List<ImageItem> listData = new ArrayList<>();
        // Works on a copy so that a rejected batch leaves items unchanged.
        listData.addAll(items);
        ImageItem lastImage = null;
        if(items.size() > 0) {
            lastImage = items.get(items.size() - 1);
            if (lastImage.addButton) {
                // 列表尾部是按钮,下面处理完后再追加到列表最后
                listData.remove(lastImage);
            }
        }
        listData.addAll(dataList);
        // Too many images: a toast is shown through whichever host is set, and the old list is
        // kept.
        if(listData.size() > imageCount){
            String msg = titleView.getText().toString() + "不能错过" + imageCount;
            if(activity != null) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            } else if(fragment != null) {
                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The placeholder is added back only while there is still room. With imageCount 3, [a, +]
        // plus [b] becomes [a, b, +], while [a, +] plus [b, c] gives [a, b, c] with no add tile.
        // lastImage is null only when items was empty.
        if(listData.size() < imageCount && lastImage != null){
            listData.add(new ImageItem(true));
        }
        // Refills the existing list object rather than replacing it, so the reference handed to
        // the adapter stays current.
        items.clear();
        items.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    public void setTextExtendListener(TextExtendListener listener){
        textExtendListener = listener;
    }


    /**
     * Fragment variant; the picker uses it only when no activity was set.
     */
    public void setEditInputType(Fragment fragment, String inputTypeSpec) {
        this.fragment = fragment;
        this.inputTypeSpec = inputTypeSpec;
    }

    /**
     * One entry in the strip: either the placeholder (addButton true) or an image known by a url
     * or by a picked LocalMedia.
     */
    public static class ImageItem {
        public boolean addButton;
        /**
         * Address to submit; getSubmitUrl prefers it over url.
         */
        public String submitUrl;

        public ImageItem() {
        }

        public ImageItem(String url, int index, String extra) {
            this.url = url;
            this.index = index;
            this.extra = extra;
        }
        public ImageItem(String url , int index) {
            this.url = url;
            this.index = index;
            this.extra = "";
        }

        public ImageItem(LocalMedia localMedia) {
            // A picked image starts with no url, so getShowUrl falls through to the media paths.
            url = null;
            addButton = false;
            media = localMedia;
        }

        // 用来显示,相册选择时图片有3个,原图,裁切图,压缩图,这里用裁切图和压缩图.
        public LocalMedia media;
        public String url;

        public int index = 0;
        public String extra;

        /**
         * Chooses the path to display. It takes url if non-empty; otherwise it takes the media
         * path, replaced by the crop path when the image was cut, and then by the compress path
         * when it was compressed, so a cropped and compressed image shows the compressed file.
         * Returns null when there is neither a url nor media.
         */
        public String getShowUrl(){
            if(EmptyUtils.isNotEmpty(url)){
                return url;
            } else {
                if (EmptyUtils.isNotEmpty(media)) {
                    String showUrl = media.getPath();
                    if (media.isCut() && media.getCutPath() != null) {
                        showUrl = media.getCutPath();
                    }
                    if (media.isCompressed() && media.getCompressPath() != null) {
                        showUrl = media.getCompressPath();
                    }
                    return showUrl;
                }
            }
            return null;
        }
        /**
         * Returns submitUrl, else url, else an empty string; it never returns null.
         */
        public String getSubmitUrl(){
            if(EmptyUtils.isNotEmpty(submitUrl)){
                return submitUrl;
            } else if(EmptyUtils.isNotEmpty(url)) {
                return url;
            }
            return "";
        }

        /**
         * Pass true to create the add-image placeholder.
         */
        public ImageItem(boolean addButton) {
            this.addButton = addButton;
        }
    }

}
