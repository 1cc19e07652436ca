package basic.amaputil;

/**
 * 导航页：与路线页相同，只带 endPoints 进入。
 */
public class zNaviRouteActivity extends zRouteActivity {
}
