package com.garlevex.gongjiao;

public class R {
	public static final class string {
		public static final int rg_n2318 = 0x7f050000;
		public static final int rg_n2323 = 0x7f050001;
		public static final int vol_app_name = 0x7f050002;
	}
	public static final class layout {
		public static final int rg_chl = 0x7f030000;
		public static final int rg_qdl = 0x7f030001;
	}
	public static final class id {
		public static final int rg_chl = 0x7f040002;
		public static final int rg_n30075 = 0x7f040003;
		public static final int rg_n30076 = 0x7f040004;
		public static final int rg_n30129 = 0x7f040006;
		public static final int rg_n3259 = 0x7f040000;
		public static final int rg_n3840 = 0x7f040001;
		public static final int rg_qdl = 0x7f040005;
	}
	public static final class drawable {
		public static final int bus0 = 0x7f020000;
		public static final int bus1 = 0x7f020001;
		public static final int bus2 = 0x7f020002;
		public static final int bus3 = 0x7f020003;
		public static final int bus4 = 0x7f020004;
		public static final int bus5 = 0x7f020005;
		public static final int bus6 = 0x7f020006;
		public static final int bus7 = 0x7f020007;
		public static final int bus8 = 0x7f020008;
		public static final int bus9 = 0x7f020009;
		public static final int info_icon = 0x7f02000a;
		public static final int lybus = 0x7f02000b;
	}
	public static final class attr {
	}
}
