/*
 * Shows a grid of titled story videos and opens a player when a cell is tapped. onCreateView
 * builds one HashMap per cell from the parallel images and titles arrays, hands that list to
 * qGridViewAdapter and attaches ItemClickListener to the GridView. A tap reaches
 * ItemClickListener.onItemClick, which uses the tapped position to pick the matching entry of
 * playfileURL and launches VideoViewDemo with it. The three arrays are the state that ties cells
 * to videos: one index must name the same story's image, title and video file in all of them.
 */
package dalrivia.mdonghua.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import dalrivia.mdonghua.R;
import dalrivia.mdonghua.VideoViewDemo;
import dalrivia.mdonghua.qApplicationController;

/**
 * Fragment that owns one GridView of story cells; the three arrays below are instance fields
 * filled when the fragment is constructed and are only read afterwards.
 */
public class qBaobeikanTabFragment extends Fragment
{
    /**
     * Grid found in the inflated layout; its item clicks are routed to ItemClickListener.
     */
    private GridView gridView;
    /**
     * Adapter created over the per-cell maps; a new one replaces it each time the view is created.
     */
    private qGridViewAdapter adapter;
    ListView listView;
    private ArrayList myADList;
    /**
     * Fetched from qApplicationController on each onCreateView and added to titles.length to get
     * itemShowNum.
     */
    private int InsertNum;
    /**
     * Number of cells to build, computed as titles.length plus InsertNum; the fill loop reads
     * images[i] and titles[i] for every index below this count.
     */
    private int itemShowNum;

    /**
     * Cover image addresses, one per story; index i belongs with titles[i] and playfileURL[i], so
     * an entry must be added, removed or moved in all three arrays together. Each image shares its
     * numeric file name with its video, e.g. image/329209900.jpg pairs with 329209900.mp4.
     */
    String[] images=new String[]{
            "http://media.example/baobaokan/touhua/image/329209900.jpg",
            "http://media.example/baobaokan/touhua/image/329210100.jpg",
            "http://media.example/baobaokan/touhua/image/329210500.jpg",
            "http://media.example/baobaokan/touhua/image/329210700.jpg",
            "http://media.example/baobaokan/touhua/image/329211100.jpg",
            "http://media.example/baobaokan/touhua/image/329212700.jpg",
            "http://media.example/baobaokan/touhua/image/329213500.jpg",
            "http://media.example/baobaokan/touhua/image/329214600.jpg",
            "http://media.example/baobaokan/touhua/image/329214800.jpg",
            "http://media.example/baobaokan/touhua/image/329216000.jpg",
            "http://media.example/baobaokan/touhua/image/329218300.jpg",
            "http://media.example/baobaokan/touhua/image/329218800.jpg",
            "http://media.example/baobaokan/touhua/image/329219200.jpg",
            "http://media.example/baobaokan/touhua/image/329219800.jpg",
            "http://media.example/baobaokan/touhua/image/329220600.jpg",
            "http://media.example/baobaokan/touhua/image/329221100.jpg",
            "http://media.example/baobaokan/touhua/image/329222000.jpg",
            "http://media.example/baobaokan/touhua/image/329222400.jpg",
            "http://media.example/baobaokan/touhua/image/329222900.jpg",
            "http://media.example/baobaokan/touhua/image/329223400.jpg",
            "http://media.example/baobaokan/touhua/image/329225800.jpg",
            "http://media.example/baobaokan/touhua/image/329227000.jpg",
            "http://media.example/baobaokan/touhua/image/329227300.jpg",
            "http://media.example/baobaokan/touhua/image/329227500.jpg",
            "http://media.example/baobaokan/touhua/image/329227900.jpg",
            "http://media.example/baobaokan/touhua/image/329228600.jpg",
            "http://media.example/baobaokan/touhua/image/329230900.jpg",
            "http://media.example/baobaokan/touhua/image/329231500.jpg",
            "http://media.example/baobaokan/touhua/image/329231700.jpg",
            "http://media.example/baobaokan/touhua/image/329231800.jpg",
            "http://media.example/baobaokan/touhua/image/329232200.jpg",
            "http://media.example/baobaokan/touhua/image/329232900.jpg",
            "http://media.example/baobaokan/touhua/image/329234000.jpg",
            "http://media.example/baobaokan/touhua/image/329235500.jpg",
            "http://media.example/baobaokan/touhua/image/329236100.jpg",
            "http://media.example/baobaokan/touhua/image/329236500.jpg",
            "http://media.example/baobaokan/touhua/image/329236900.jpg",
            "http://media.example/baobaokan/touhua/image/329237200.jpg",
            "http://media.example/baobaokan/touhua/image/329238900.jpg",
            "http://media.example/baobaokan/touhua/image/329240400.jpg",
            "http://media.example/baobaokan/touhua/image/329241000.jpg",
            "http://media.example/baobaokan/touhua/image/329241700.jpg",
            "http://media.example/baobaokan/touhua/image/329242100.jpg",
            "http://media.example/baobaokan/touhua/image/329242500.jpg",
            "http://media.example/baobaokan/touhua/image/329243500.jpg",
            "http://media.example/baobaokan/touhua/image/329243800.jpg",
            "http://media.example/baobaokan/touhua/image/329244000.jpg",
            "http://media.example/baobaokan/touhua/image/329244400.jpg",
            "http://media.example/baobaokan/touhua/image/329244900.jpg",
            "http://media.example/baobaokan/touhua/image/329247100.jpg",
            "http://media.example/baobaokan/touhua/image/329247400.jpg",
            "http://media.example/baobaokan/touhua/image/329247700.jpg",
            "http://media.example/baobaokan/touhua/image/329247900.jpg",
            "http://media.example/baobaokan/touhua/image/329248100.jpg",
            "http://media.example/baobaokan/touhua/image/329249500.jpg",
            "http://media.example/baobaokan/touhua/image/329249700.jpg",
            "http://media.example/baobaokan/touhua/image/329250100.jpg",
            "http://media.example/baobaokan/touhua/image/329250100.jpg",
            "http://media.example/baobaokan/touhua/image/329250800.jpg",
            "http://media.example/baobaokan/touhua/image/329250900.jpg",
            "http://media.example/baobaokan/touhua/image/329251000.jpg",
            "http://media.example/baobaokan/touhua/image/329252600.jpg",
            "http://media.example/baobaokan/touhua/image/329252800.jpg",
            "http://media.example/baobaokan/touhua/image/329253200.jpg",
            "http://media.example/baobaokan/touhua/image/329253500.jpg",
            "http://media.example/baobaokan/touhua/image/329253900.jpg",
            "http://media.example/baobaokan/touhua/image/329254300.jpg",
            "http://media.example/baobaokan/touhua/image/329254500.jpg"
    };

    /**
     * Video addresses handed to the player; they are read only in onItemClick, indexed by the
     * tapped grid position, so an entry's index here must match its cell's index in the grid.
     */
    String[] playfileURL=new String[]{
            "http://media.example/baobaokan/touhua/329209900.mp4",
            "http://media.example/baobaokan/touhua/329210100.mp4",
            "http://media.example/baobaokan/touhua/329210500.mp4",
            "http://media.example/baobaokan/touhua/329210700.mp4",
            "http://media.example/baobaokan/touhua/329211100.mp4",
            "http://media.example/baobaokan/touhua/329212700.mp4",
            "http://media.example/baobaokan/touhua/329213500.mp4",
            "http://media.example/baobaokan/touhua/329214600.mp4",
            "http://media.example/baobaokan/touhua/329214800.mp4",
            "http://media.example/baobaokan/touhua/329216000.mp4",
            "http://media.example/baobaokan/touhua/329218300.mp4",
            "http://media.example/baobaokan/touhua/329218800.mp4",
            "http://media.example/baobaokan/touhua/329219200.mp4",
            "http://media.example/baobaokan/touhua/329219800.mp4",
            "http://media.example/baobaokan/touhua/329220600.mp4",
            "http://media.example/baobaokan/touhua/329221100.mp4",
            "http://media.example/baobaokan/touhua/329222000.mp4",
            "http://media.example/baobaokan/touhua/329222400.mp4",
            "http://media.example/baobaokan/touhua/329222900.mp4",
            "http://media.example/baobaokan/touhua/329223400.mp4",
            "http://media.example/baobaokan/touhua/329225800.mp4",
            "http://media.example/baobaokan/touhua/329227000.mp4",
            "http://media.example/baobaokan/touhua/329227300.mp4",
            "http://media.example/baobaokan/touhua/329227500.mp4",
            "http://media.example/baobaokan/touhua/329227900.mp4",
            "http://media.example/baobaokan/touhua/329228600.mp4",
            "http://media.example/baobaokan/touhua/329230900.mp4",
            "http://media.example/baobaokan/touhua/329231500.mp4",
            "http://media.example/baobaokan/touhua/329231700.mp4",
            "http://media.example/baobaokan/touhua/329231800.mp4",
            "http://media.example/baobaokan/touhua/329232200.mp4",
            "http://media.example/baobaokan/touhua/329232900.mp4",
            "http://media.example/baobaokan/touhua/329234000.mp4",
            "http://media.example/baobaokan/touhua/329235500.mp4",
            "http://media.example/baobaokan/touhua/329236100.mp4",
            "http://media.example/baobaokan/touhua/329236500.mp4",
            "http://media.example/baobaokan/touhua/329236900.mp4",
            "http://media.example/baobaokan/touhua/329237200.mp4",
            "http://media.example/baobaokan/touhua/329238900.mp4",
            "http://media.example/baobaokan/touhua/329240400.mp4",
            "http://media.example/baobaokan/touhua/329241000.mp4",
            "http://media.example/baobaokan/touhua/329241700.mp4",
            "http://media.example/baobaokan/touhua/329242100.mp4",
            "http://media.example/baobaokan/touhua/329242500.mp4",
            "http://media.example/baobaokan/touhua/329243500.mp4",
            "http://media.example/baobaokan/touhua/329243800.mp4",
            "http://media.example/baobaokan/touhua/329244000.mp4",
            "http://media.example/baobaokan/touhua/329244400.mp4",
            "http://media.example/baobaokan/touhua/329244900.mp4",
            "http://media.example/baobaokan/touhua/329247100.mp4",
            "http://media.example/baobaokan/touhua/329247400.mp4",
            "http://media.example/baobaokan/touhua/329247700.mp4",
            "http://media.example/baobaokan/touhua/329247900.mp4",
            "http://media.example/baobaokan/touhua/329248100.mp4",
            "http://media.example/baobaokan/touhua/329249500.mp4",
            "http://media.example/baobaokan/touhua/329249700.mp4",
            "http://media.example/baobaokan/touhua/329250100.mp4",
            "http://media.example/baobaokan/touhua/329250100.mp4",
            "http://media.example/baobaokan/touhua/329250800.mp4",
            "http://media.example/baobaokan/touhua/329250900.mp4",
            "http://media.example/baobaokan/touhua/329251000.mp4",
            "http://media.example/baobaokan/touhua/329252600.mp4",
            "http://media.example/baobaokan/touhua/329252800.mp4",
            "http://media.example/baobaokan/touhua/329253200.mp4",
            "http://media.example/baobaokan/touhua/329253500.mp4",
            "http://media.example/baobaokan/touhua/329253900.mp4",
            "http://media.example/baobaokan/touhua/329254300.mp4",
            "http://media.example/baobaokan/touhua/329254500.mp4"
    };

    /**
     * Display titles, 68 entries like each URL array; the length of this array, not of images,
     * sets the base number of cells.
     */
    String[] titles=new String[]{"爱吹牛的巴尔鲍斯","小刺猬的病好了","小骂莎和大黑熊","报恩的金鱼",
            "八音盒里的小城","贪吃的小熊","王子的新娘","不肯长大的小爱莎","梨娃","会魔法的鼓手",
            "帕尔修斯的战斗","狂妄的尼俄柏","闯入禁地的阿克特翁","赫拉克勒斯勇斗巨狮",
            "罪有应得的坦塔罗斯","阿尔器弥斯与奥利温","阿波罗与达达芙妮 ","盗取火种的普罗米修斯",
            "赫拉克勒斯勇斗九头蛇","宙斯与普罗米修斯","最后一道彩虹","快乐王子 ","奇妙的夜晚",
            "自私的巨人","杰克与荳茎","三只小猪","偷山羊的老妖怪","吹魔笛的孩子 ","豆荚里的五粒豆",
            "豌豆公主","皇帝的新衣","丑小鸭","机器人佐丘","笼子里的星星","列那狐偷鱼","水晶姑娘","飞翔的电梯",
            "小象阿考","兔子脱险记","小鳄鱼上学","爱米拉的猫","小熊的愿望","小龙的红马车","泥巴怪物",
            "点金术","渔夫和魔鬼","阿里巴巴与四十大盗","阿拉丁神灯","国王、王后与渔夫","小麻雀的故事",
            "猫和乌鸦","穷人的幸福","獴的故事","狐狸和葡萄园","糊涂彼得的故事","淘气的小水怪",
            "魔桌、驴子和口袋 ","夏天的雪人","迈克斯和月亮","小傻瓜","最最奇妙的鸡蛋","金斧头",
            "仙女和樵夫","兴夫与诺夫","太阳和月亮","老虎和柿饼","奇妙的泉水","北斗七星的故事"
    };

    /**
     * Builds the grid each time the view is created: inflate the layout, fill one map per cell,
     * wire up the adapter and click listener, and return the root for the fragment to host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself; container is still passed so the layout's root gets matching layout params.
        View view = inflater.inflate(R.layout.fragment1, container, false);
        // One map per cell, in grid order; the raw HashMap element type lets the list hold the
        // String-to-String maps built below.
        ArrayList<HashMap> listData=new ArrayList<>();

        // Read on every view creation, so a changed value from the controller takes effect the
        // next time the view is built.
        InsertNum=qApplicationController.getInstance().qgetInsertADNum();
        itemShowNum=titles.length+InsertNum;

        // The same index i goes into both arrays, so cell i gets image i and title i; with 68
        // titles and an InsertNum of 0 this builds cells 0 through 67.
        for(int i=0;i<itemShowNum;i++) {
            HashMap<String, String> map = new HashMap<>();
            // "images" and "titles" are the keys under which each cell's values travel to the
            // adapter; renaming one here requires the same change wherever these maps are read.
            map.put("images", images[i]);
            map.put("titles", titles[i]);
            listData.add(map);
        }

        // Looked up in the freshly inflated view rather than the activity, since the view is not
        // yet attached to any window.
        gridView=(GridView)view.findViewById(R.id.gridView1);
        // A transparent selector removes the highlight the GridView would otherwise draw behind a
        // pressed or focused cell.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // getActivity() supplies the context; it is available here because onCreateView runs while
        // the fragment is attached to its activity.
        adapter=new qGridViewAdapter(getActivity(),listData);
        gridView.setAdapter(adapter);
        // A new listener is set on each view creation; it reaches playfileURL through the
        // enclosing fragment instance.
        gridView.setOnItemClickListener(new ItemClickListener());

        return view;
    }
    /**
     * Inner rather than static so it can call the fragment's getActivity() and startActivity() and
     * read playfileURL; the position it receives is the index of the tapped cell, the same index
     * that was used to fill listData from the arrays.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                long id)

        {
            // Explicit intent: setClass names VideoViewDemo directly, so no intent filter takes
            // part in choosing the target.
            Intent intent=new Intent();
            intent.setClass(getActivity(),VideoViewDemo.class);
            // The player receives the address under the key "urlString"; tapping cell 3 sends
            // playfileURL[3], the 329210700.mp4 file whose number matches that cell's image.
            intent.putExtra("urlString", playfileURL[position]);
            // Launched through the fragment, so the player opens on top of the hosting activity
            // and this grid is left in place underneath it.
            startActivity(intent);
        }
    }

}
