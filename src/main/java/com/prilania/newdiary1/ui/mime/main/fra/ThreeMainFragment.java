/*
 * Shows the wallpaper tab as a three-column grid. initView builds the grid and its adapter.
 * getData queries one fixed category from the local database on an IO thread and hands the list to
 * the adapter on the main thread. bindEvent opens WallpaperDetailActivity for a tapped item. All
 * three share the adapter field, so initView must run before bindEvent or getData touch it.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.FraMainThreeBinding;
import com.prilania.newdiary1.entitys.WallpaperEntity;
import com.prilania.newdiary1.ui.adapter.WallpaperListAdapter;
import com.prilania.newdiary1.ui.wallpaper.WallpaperDetailActivity;

import con.wlxtxaqp.viteb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    WallpaperListAdapter adapter;
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity data) {

                // Both the URL alone and the whole entity are passed. The putExtra call with the
                // entity compiles only because WallpaperEntity is Serializable or Parcelable.
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
    }

    public void getData() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                // Runs on the io scheduler set by subscribeOn, which keeps the database query off
                // the main thread. requireContext throws IllegalStateException if the fragment is
                // detached when the query runs, and that exception goes to onError.
                List<WallpaperEntity> wallpaperEntityList = DatabaseManager.getInstance(requireContext().getApplicationContext()).getWallpaperEntityDao()
                        .queryByCategory("风景");
                // Emits a single list; an exception thrown by the query inside subscribe is routed
                // to onError instead of crashing.
                emitter.onNext(wallpaperEntityList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperEntity> wallpaperEntities) {
                        // observeOn delivers this on the main thread, where the grid contents are
                        // replaced with the query result.
                        adapter.addAllAndClear(wallpaperEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only printed, so the grid keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void initView() {
        // The decoration's column count of 3 matches the layout manager's span count, and the two
        // must change together or the spacing will not line up with the columns.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        adapter = new WallpaperListAdapter(mContext, null, R.layout.layout_wallpaper_list_item);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

}
