// Stand-in for the hsh runtime library's screen base, written from its callers; not the library itself.
package hsh.anzh.jb;

public abstract class rg_chk extends AndComActivity {
}
