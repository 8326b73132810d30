/*
 * Orders Cronet providers for selection: a smaller priority comes first, and among equal
 * priorities the newer version comes first. The flag decides whether the Play Services provider
 * outranks the app-packaged one (0 against 1) or falls behind it (2).
 */
package e.f.a.b.cache;

import org.chromium.net.CronetProvider;

import java.util.Comparator;

public class ProviderOrderComparator implements Comparator<CronetProvider> {
    public final boolean preferPlayServices;

    public ProviderOrderComparator(boolean preferPlayServices) {
        this.preferPlayServices = preferPlayServices;
    }

    @Override
    public int compare(CronetProvider p1, CronetProvider p2) {
        // Priorities lie in 0..3, so this subtraction cannot overflow.
        int result = priorityOf(p1) - priorityOf(p2);
        if (result == 0) {
            // Same priority: the higher version sorts first, decided by the first differing segment.
            String v1 = p1.getVersion();
            String v2 = p2.getVersion();
            int verComparison = 0;
            if (v1 != null && v2 != null) {
                // Limit -1 keeps trailing empty segments. Example: 98.0.1 against 99.0.0 differ at
                // segment 0, giving 98 - 99 = -1, which is negated to 1, so p1 sorts after p2.
                String[] s1 = v1.split("\\.", -1);
                String[] s2 = v2.split("\\.", -1);
                int commonLength = Math.min(s1.length, s2.length);
                for (int i = 0; i < commonLength; i++) {
                    if (!s1[i].equals(s2[i])) {
                        try {
                            verComparison = Integer.parseInt(s1[i]) - Integer.parseInt(s2[i]);
                            break;
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }
                }
            }
            result = -verComparison;
        }
        return result;
    }

    public final int priorityOf(CronetProvider provider) {
        String name = provider.getName();
        if ("App-Packaged-Cronet-Provider".equals(name)) {
            return 1;
        }
        if ("Google-Play-Services-Cronet-Provider".equals(name)) {
            return this.preferPlayServices ? 0 : 2;
        }
        return 3;
    }
}
