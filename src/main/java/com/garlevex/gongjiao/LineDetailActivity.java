/*
 * Shows the stations of one bus line and marks in red those where a vehicle currently is,
 * reloading on a timer and when the direction changes. The line comes from the static index sn,
 * which the list screen sets. rg_n10667 fetches the line search reply again and takes the "line"
 * value of entry sn. loadStations then requests vehicle positions and station names for that line
 * and lineDir. The timer registered in the constructor calls onRefreshTimer, which reloads the
 * same way. rg_n10390 is called after the first load and rg_n10391 in rg_n10679. Each load clears
 * the list before filling it again.
 */
package com.garlevex.gongjiao;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lzy.okgo.model.Response;

import hsh.Java.gn.JSON.rg_JSONdxl;
import hsh.Java.jb.rg_dxl;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.rg_ann;
import hsh.anzh.jb.rg_anzhzdylb;
import hsh.anzh.jb.rg_chk;
import hsh.anzh.jb.rg_jchlbk;
import hsh.anzh.jb.rg_shzhl;
import hsh.anzh.jb.rg_xxbjq;
import hsh.anzh.wl.OKHTTPfw.rg_wlfwl;

import hshanzh.mm.zqzbshj.rg_jzhbmgjl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* 类   名： LineDetailActivity
* 描  述：  公交车的动态信息
*/
public class LineDetailActivity extends rg_chk {
        protected rg_xxbjq container;// 主要页面中的各个控件
        public rg_ann directionButton;// 公交车走的方向按钮
        public rg_jchlbk stationList;// 线路的站点列表
        protected rg_shzhl refreshTimer = new rg_shzhl();// 控制公交信息的刷新频率
        /**
         * Holds the default "5" only until rg_n10667 replaces it with the selected line, before
         * any station request is built.
         */
        public String lineNumberText = "5";// 公交车的路线编号
        /**
         * Sent as the upanddown query parameter; the direction button toggles it between 1 and 0.
         */
        public int lineDir = 1;// 公交车的方向
        protected rg_wlfwl httpClient = new rg_wlfwl();// 客户端和服务器端的网络通信接口
        /**
         * Each request overwrites this, so it always holds the last parsed reply.
         */
        protected JSONObject response = new JSONObject();// 服务端返回JSON格式数据

        public LineDetailActivity() {
                refreshTimer.rg_n10384 = 5000;//刷新时间：每5000ms刷新一次
                // Forwards every timer callback to onRefreshTimer; the constructor itself does not
                // call rg_n10390.
                refreshTimer.rl_shzhl_n10383(new rg_shzhl.re_n10383() {
                        @Override
                        public int dispatch(rg_shzhl sender, int rf) {
                                return LineDetailActivity.this.onRefreshTimer(sender, rf);
                        }
                }, 0);
        }

        @Override
        public AndroidViewGroup GetAndroidActivityContainer() {
                return this.container;
        }
        /**
         * LineListActivity writes this before it starts this screen. It is used as an index into
         * the "content" array of the line search reply, so both screens need that array in the
         * same order.
         */
        public static int sn;//选择的公交路线序号

        // 初始化公交页面的UI控件
        @Override
        protected boolean onInitAndroidActivity() {
                // When the base init returns false, no layout or controls are set up.
                if (!super.onInitAndroidActivity())
			return false;
                this.setContentView(R.layout.rg_chl);
                container = new rg_xxbjq(this,(LinearLayout) this.findViewById(R.id.rg_chl));
                container.onInitControlContent(this,null);
                directionButton = new rg_ann(this,(Button) this.findViewById(R.id.rg_n30075));
                directionButton.onInitControlContent(this,null);
                directionButton.rg_n3139(0xFF666633);
                directionButton.rl_AndroidView_n2903(new AndroidView.re_n2903() {
                        @Override
                        public int dispatch(AndroidView view, int rf) {
                                // The listener is registered only on directionButton, so the view
                                // passed in is an rg_ann.
                                return LineDetailActivity.this.onDirectionButtonClick((rg_ann) view, rf);
                        }
                }, 0);
                stationList = new rg_jchlbk(this,(rg_anzhzdylb) this.findViewById(R.id.rg_n30076));
                stationList.onInitControlContent(this,null);
                stationList.rg_n3927().rg_n3864(18);//最大站名键值大小
                stationList.rg_n2717(0xFF0000FF);
                stationList.rg_n2713(3);//站名键值间距
                return true;
        }

	// 读取所选线路，显示站点并开始定时刷新
        @Override
        public void rg_n10667(Intent intent, Object[] req,int rep) {
                Response rsp;
                String url = "https://citybus.example/gongjiao/linesearch.html";
                rsp = httpClient.rg_n16788(url,0,null,null,-1,-1,null,false,false,null,null,null,null);
                // Decodes the body through rg_dxl.rg_n17986 and rg_jzhbmgjl.rg_n28300, then parses
                // it as JSON; a usable reply has info equal to "成功".
                response = rg_JSONdxl.rg_n25653(rg_jzhbmgjl.rg_n28300(rg_dxl.rg_n17986(rsp.body())));
                if(!response.optString("info","").equals("成功")){
                        AndComActivity.rg_n2319(this, "服务器异常，请等待");
                        // When the line list cannot be read, the screen shows a message and ends
                        // the whole process.
                        System.exit(0);
                }
                // Example: with sn = 2, the third entry's "line" value becomes lineNumberText.
                lineNumberText = response.optJSONArray("content").optJSONObject(sn).optString("line","");
                // Loads once right away, so the list is filled before rg_n10390 is called.
                refreshLine();
                refreshTimer.rg_n10390();
                super.rg_n10667(intent, req, rep);
        }

	// 停止刷新
        @Override
        public void rg_n10679() {
                refreshTimer.rg_n10391();
                AndComActivity.rg_n2289(this);
                super.rg_n10679();
        }

        // 点击公交方向按钮切换公交路线
        protected int onDirectionButtonClick(rg_ann sender,int rf) {
                if (sender == this.directionButton) {
                        // (1+1)%2 gives 0 and (0+1)%2 gives 1, so repeated taps alternate the two
                        // directions.
                        lineDir = (lineDir+1)%2;
                        refreshLine();
                }
                return 0;
        }

        // 刷新线路数据
        protected void refreshLine() {
                // The timer, the direction button and rg_n10667 all reload through this one
                // method.
                loadStations();
        }

        // 读取线路的站点和车辆位置，有车到站的站名标红
        protected void loadStations() {
                Response rsp;
                JSONArray vehicles;
                JSONArray positions;
                JSONArray stations;
                JSONObject vehicle;
                JSONObject position;
                JSONObject station;

                // Clearing first makes each refresh replace the rows instead of appending to them.
                stationList.rg_n3927().rg_n2563();
                //根据用户选择的路线<轮询>查询公交实时数据
                String url = "https://www.citybus.example/gongjiao/carone.html?line="+lineNumberText+"&upanddown="+String.valueOf(lineDir);
                rsp = httpClient.rg_n16788(url,0,null,null,-1,-1,null,false,false,null,null,null,null);
                response = rg_JSONdxl.rg_n25653(rg_jzhbmgjl.rg_n28300(rg_dxl.rg_n17986(rsp.body())));
                if(!response.optString("info","").equals("成功")){
                        AndComActivity.rg_n2319(LineDetailActivity.this, "服务器异常，请等待");
                        return;
                }
                // Read now, because the second request below overwrites response.
                vehicles = response.optJSONArray("content1");

                //读取路线对应的所有站名
                url = "https://www.citybus.example/mobile/gongjiao/onelinecar.html?line="+lineNumberText+"&upanddown="+String.valueOf(lineDir);
                rsp = httpClient.rg_n16788(url,0,null,null,-1,-1,null,false,false,null,null,null,null);
                response = rg_JSONdxl.rg_n25653(rg_jzhbmgjl.rg_n28300(rg_dxl.rg_n17986(rsp.body())));
                if(!response.optString("info","").equals("成功")){
                        AndComActivity.rg_n2319(LineDetailActivity.this, "服务器异常，请等待");
                        // If either request fails, the cleared list stays empty until the next
                        // tick.
                        return;
                }
                positions = response.optJSONArray("content");
                stations = response.optJSONArray("content1");

                // A station turns red when some vehicle's bus_index matches a positions entry
                // whose station_no equals the station's number. Example: vehicle "12" with
                // positions {bus_index "12", station_no "7"} marks the station whose number is
                // "7".
                for (int i=0;i<stations.length();i++){
                        station = stations.optJSONObject(i);
                        boolean isStop = false;
                        for (int i1=0;i1<vehicles.length();i1++){
                                vehicle = vehicles.optJSONObject(i1);
                                for (int i2=0;i2<positions.length();i2++){
                                        position = positions.optJSONObject(i2);
                                        if (vehicle.optString("bus_index","").equals(position.optString("bus_index",""))){
                                                if (position.optString("station_no","").equals(station.optString("number",""))){
                                                        // 这两辆车不计为到站
                                                        if (!vehicle.optString("bus_index","").equals("800377") && !vehicle.optString("bus_index","").equals("403759"))
                                                                isStop=true;
                                                        // The break leaves only the positions loop; other
                                                        // vehicles are still checked, and once isStop is
                                                        // true it stays true.
                                                        break;
                                                }
                                        }
                                }
                        }
                        // Red 0xFFFF0000 marks a station with a vehicle; every other station is
                        // added in white.
                        if (isStop==true)
                                stationList.rg_n3927().rg_n3875(station.optString("name", ""), null, 0xFFFF0000, true,"", 0, false,-1);
                        else
                                stationList.rg_n3927().rg_n3875(station.optString("name", ""), null, 0xFFFFFFFF, true,"", 0, false,-1);
                }
        }

        /**
         * Runs on each timer tick and does a full reload through refreshLine.
         */
        protected int onRefreshTimer(rg_shzhl sender,int rf) {
                refreshLine();
                return 0;
        }
}
