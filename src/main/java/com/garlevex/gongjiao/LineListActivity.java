/*
 * Lists every bus line from the line search reply, one row per line with an icon, the line name
 * and a start-to-end subtitle. Tapping a row stores its index in LineDetailActivity.sn and starts
 * that screen, which fetches the same reply and reads the entry at that index. The index can match
 * only because loadLines adds one row per array element, in array order. loadLines runs in
 * rg_n10667, and rg_n10680 sets the status bar colour and title.
 */
package com.garlevex.gongjiao;

import android.content.Intent;
import android.widget.LinearLayout;

import com.lzy.okgo.model.Response;

import hsh.Java.gn.JSON.rg_JSONdxl;
import hsh.Java.jb.rg_dxl;
import hsh.Java.jb.rg_wbxl;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.rg_anzhzdylb;
import hsh.anzh.jb.rg_chk;
import hsh.anzh.jb.rg_chygn;
import hsh.anzh.jb.rg_jchlbk;
import hsh.anzh.jb.rg_kpqzjjchl;
import hsh.anzh.jb.rg_xxbjq;
import hsh.anzh.jb.rg_zyglq;
import hsh.anzh.wl.OKHTTPfw.rg_wlfwl;

import hshanzh.mm.zqzbshj.rg_jzhbmgjl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* 类   名： LineListActivity
* 描  述：  公交车线路列表
*/
public class LineListActivity extends rg_chk {

        /**
         * Returned by GetAndroidActivityContainer as this screen's container.
         */
        protected rg_xxbjq listContainer;
        protected rg_jchlbk lineList;

        protected rg_wlfwl httpClient = new rg_wlfwl();// 客户端和服务器端的网络通信接口
        protected JSONObject response = new JSONObject();// 服务端返回JSON格式数据

        @Override
        public AndroidViewGroup GetAndroidActivityContainer() {
                return this.listContainer;
        }

		// 初始化公交页面的UI控件
        @Override
        protected boolean onInitAndroidActivity() {

                if (!super.onInitAndroidActivity())
                        return false;
                this.setContentView(R.layout.rg_qdl);
                listContainer = new rg_xxbjq(this,(LinearLayout) this.findViewById(R.id.rg_qdl));
                listContainer.onInitControlContent(this,null);

                lineList = new rg_jchlbk(this,(rg_anzhzdylb) this.findViewById(R.id.rg_n30129));
                lineList.onInitControlContent(this,null);
                lineList.rg_n3927().rg_n3864(26);                        		// 键值大小

				lineList.rg_n3927().rg_n3861(1);
				lineList.rg_n3927().rg_n3873(20);

				lineList.rg_n3927().rg_n3870(1);
				lineList.rg_n2713(20);// 键值间距

                lineList.rg_n2717(0xFFFF00FF);
                // Forwards each selection, with its row index sn, to onLineSelected.
                lineList.rl_kpqzjjchl_n2622(new rg_kpqzjjchl.re_n2622() {
                        @Override
                        public int dispatch(rg_kpqzjjchl sender, int rf, int sn) {
                                return LineListActivity.this.onLineSelected((rg_jchlbk) sender, rf, sn);
                        }
                }, 0);

                return true;
        }

		// 初始化公交路线列表
        @Override
        public void rg_n10667(Intent intent, Object[] req,int rep) {
                // Fills the list before the base rg_n10667 runs.
                loadLines();
                super.rg_n10667(intent, req, rep);
        }

        @Override
        public void rg_n10680() {
				// 设置状态栏颜色和标题
                AndComActivity.rg_n2179(this,0xff0000ff);
                // The title text shown on the screen is "莱阳公交".
                AndComActivity.rg_n2174(this, "莱阳公交");
                super.rg_n10680();
        }

        // 选中公交路线
        protected int onLineSelected(rg_jchlbk sender,int rf, int sn) {
			// Only selections from lineList are handled; others return 0 without effect.
			if (sender == lineList){
                // The index is handed to rg_chygn.rg_n10375 as text, e.g. "4" for the fifth row.
                rg_chygn.rg_n10375(String.valueOf(sn));
                // The static field is the only way the index reaches the new screen, since the
                // start call passes null extras.
                LineDetailActivity.sn=sn;// 记录选中的线路
                AndComActivity.sStartNewActivity(this, LineDetailActivity.class, null, 0, 0);
            }
                return 0;
        }

        // 读取线路列表
        protected void loadLines() {
                Response rsp;
                // Clears old rows so a repeated load does not duplicate lines.
                lineList.rg_n3927().rg_n2563();
                String url = "https://citybus.example/gongjiao/linesearch.html";
                rsp = httpClient.rg_n16788(url,0,null,null,-1,-1,null,false,false,null,null,null,null);
                response = rg_JSONdxl.rg_n25653(rg_jzhbmgjl.rg_n28300(rg_dxl.rg_n17986(rsp.body())));
                if(!response.optString("info","").equals("成功")){
                        AndComActivity.rg_n2319(LineListActivity.this, "服务器异常，请等待");
                        // A reply whose info is not "成功" shows a message and ends the process.
                        System.exit(0);
                }
                JSONArray lines = response.optJSONArray("content");
                JSONObject line;
                // One row per element, in array order, so row index equals the "content" index
                // that LineDetailActivity uses.
                for (int i=0;i<lines.length();i++){
                        line = lines.optJSONObject(i);
                        // The icon is chosen from rg_n20520's result for the line string: 1
                        // through 9 pick bus1 to bus9 and any other result picks bus0. The call is
                        // repeated in each branch, so a line that ends in the last branch calls it
                        // nine times. Example: line "5", start "A" and end "B" give the row "5路车"
                        // with the gray subtitle "A<---->B".
                        if (rg_wbxl.rg_n20520(line.optString("line",""))==1)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus1), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==2)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus2), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==3)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus3), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==4)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus4), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==5)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus5), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==6)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus6), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==7)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus7), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==8)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus8), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else if (rg_wbxl.rg_n20520(line.optString("line",""))==9)
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus9), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                        else
                                lineList.rg_n3927().rg_n3875(line.optString("line", "")+"路车", rg_zyglq.rg_n9243(R.drawable.bus0), 0xFFFFFFFF, true,line.optString("start", "")+"<---->"+line.optString("end", ""), 0xFF888888, false,-1);
                }
        }

}
