/*
 * Stand-in for the shop's (python) API, the part of the app's REST backend that com.ixdevia's
 * ApiHandler calls: products with their variants, sellers and reviews, carts, wish lists,
 * addresses, promo codes, delivery fees, orders with their tracking, help topics, notify-me and
 * the IP lookup. Data in memory, per signed-in user (BackendServer's session). Payment is billing:
 * a card order answers unpaid (402, no order); a wallet order is paid from the user's wallet (WalletRoutes), a
 * short balance refused; cash orders go through.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class ShopRoutes implements BackendServer.Routes {

    /** Payment types of an order: 1 card, 2 cash, 3 wallet (or their names). */
    static final String CARD = "1", CASH = "2", WALLET = "3";
    /** Order statuses, in the order an order goes through them. */
    static final String[] STATUS = {"", "Order placed", "Accepted", "Packed", "Shipped", "Delivered"};
    /** Pincodes the shop delivers to start with this; the fee is waived from this cart total. */
    static final String DELIVERED_PREFIX = "560";
    static final double DELIVERY_FEE = 2.0, FREE_DELIVERY_FROM = 50.0;

    private final BackendServer backend;
    /** product id -> product. */
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    /** promo code -> {percent or flat, value, minimum cart}. */
    private final Map<Integer, double[]> promoCodes = new LinkedHashMap<>();
    private final List<Map<String, Object>> helpTopics = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> carts = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> wishLists = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    private final Map<String, List<String>> notifyMe = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    ShopRoutes(BackendServer backend) {
        this.backend = backend;
        product("101", "Desk Lamp", "home", 24.0, true, new String[][]{{"Colour", "White", "101"}, {"Colour", "Black", "102"}});
        product("102", "Desk Lamp Black", "home", 26.0, true, new String[][]{{"Colour", "White", "101"}, {"Colour", "Black", "102"}});
        product("103", "Reading Chair", "home", 120.0, false, new String[0][]);
        product("104", "Wool Scarf", "fashion", 18.5, true, new String[][]{{"Size", "M", "104"}});
        review("101", "r1", "Asha", 5, "Bright and sturdy.");
        review("101", "r2", "Ravi", 3, "The switch is stiff.");
        promoCodes.put(101, new double[]{1, 10, 20});   // 10% off from 20
        promoCodes.put(202, new double[]{0, 5, 30});    // 5 off from 30
        help("h1", "Orders", "Where is my order? Open it in your orders to see its tracking.");
        help("h2", "Payments", "Pay by wallet or cash on delivery; card payments can't be taken here.");
        help("h3", "Returns", "Return an item within 7 days of delivery.");
    }

    private void product(String id, String name, String category, double price, boolean inStock, String[][] variants) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("productId", id);
        p.put("parentProductId", id);
        p.put("sku", "SKU-" + id);
        p.put("productName", name);
        p.put("category", category);
        p.put("finalPrice", price);
        p.put("currencySymbol", "$");
        p.put("image", "");
        p.put("outOfStock", !inStock);
        List<Map<String, Object>> vs = new ArrayList<>();
        for (String[] v : variants) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", v[0]);
            m.put("value", v[1]);
            m.put("childProductId", v[2]);
            vs.add(m);
        }
        p.put("variants", vs);
        List<Map<String, Object>> sellers = new ArrayList<>();
        sellers.add(seller("s1", "Main Street Store", price));
        sellers.add(seller("s2", "Corner Shop", price + 1.5));
        p.put("sellers", sellers);
        p.put("reviews", new ArrayList<Map<String, Object>>());
        p.put("highlights", pairs("Category", category, "Stock", inStock ? "In stock" : "Out of stock",
                "Sellers", String.valueOf(sellers.size()), "Returns", "Within 7 days of delivery"));
        p.put("specifications", pairs("Name", name, "Variants", String.valueOf(vs.size())));
        products.put(id, p);
    }

    /** Name/value pairs of a product page's highlights and specifications. */
    private static List<Map<String, Object>> pairs(String... namesAndValues) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", namesAndValues[i]);
            m.put("value", namesAndValues[i + 1]);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> seller(String id, String name, double price) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("sellerId", id);
        s.put("sellerName", name);
        s.put("finalPrice", price);
        return s;
    }

    @SuppressWarnings("unchecked")
    private void review(String productId, String id, String user, int rating, String comment) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("reviewId", id);
        r.put("userName", user);
        r.put("rating", rating);
        r.put("comment", comment);
        r.put("likes", 0);
        r.put("dislikes", 0);
        ((List<Map<String, Object>>) products.get(productId).get("reviews")).add(r);
    }

    private void help(String id, String title, String description) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("id", id);
        h.put("title", title);
        h.put("description", description);
        helpTopics.add(h);
    }

    @Override
    public boolean handle(HttpExchange ex, String method, String path, Map<String, String> query, String auth)
            throws IOException {
        if (!path.startsWith("/python/")) return false;
        String route = method + " " + path;
        switch (route) {
            case "GET /python/product/details": case "GET /python/product/similar": case "GET /python/product/sellers":
            case "POST /python/product/notifyMe": case "GET /python/cart": case "POST /python/cart": case "PATCH /python/cart":
            case "GET /python/wishList": case "POST /python/wishList": case "DELETE /python/wishList":
            case "DELETE /python/wishList/all": case "GET /python/address": case "POST /python/address":
            case "PATCH /python/address": case "DELETE /python/address": case "PATCH /python/address/default":
            case "GET /python/deliveryFee": case "POST /python/promoCode/apply": case "POST /python/order":
            case "POST /python/order/history": case "GET /python/order/details": case "GET /python/order/store":
            case "GET /python/order/master": case "GET /python/order/package": case "GET /python/order/tracking":
            case "GET /python/review/attributes": case "POST /python/review": case "PATCH /python/review/like":
            case "GET /python/help": case "GET /python/ipToLocation":
                break;
            default:
                return false;
        }
        BackendServer.Session s = backend.session(ex, auth);
        if (s == null) return true;
        String user = s.userId;
        Map<String, Object> body = method.equals("GET") ? new LinkedHashMap<>() : BackendServer.json(ex);
        synchronized (this) {
            switch (route) {
                case "GET /python/product/details": productDetails(ex, user, query); break;
                case "GET /python/product/similar": similar(ex, query); break;
                case "GET /python/product/sellers": sellers(ex, query); break;
                case "POST /python/product/notifyMe": notifyMe(ex, user, body); break;
                case "GET /python/cart": BackendServer.send(ex, 200, cart(user)); break;
                case "POST /python/cart": addToCart(ex, user, body); break;
                case "PATCH /python/cart": updateCart(ex, user, body); break;
                case "GET /python/wishList": wishList(ex, user, query); break;
                case "POST /python/wishList": addToWishList(ex, user, body); break;
                case "DELETE /python/wishList": removeFromWishList(ex, user, body); break;
                case "DELETE /python/wishList/all":
                    list(wishLists, user).clear();
                    BackendServer.send(ex, 200, BackendServer.message("Wish list cleared."));
                    break;
                case "GET /python/address":
                    BackendServer.send(ex, 200, BackendServer.body("Got the addresses.", list(addresses, user)));
                    break;
                case "POST /python/address": addAddress(ex, user, body); break;
                case "PATCH /python/address": editAddress(ex, user, body); break;
                case "DELETE /python/address": deleteAddress(ex, user, query.get("addressId")); break;
                case "PATCH /python/address/default": makeDefault(ex, user, str(body.get("addressId"))); break;
                case "GET /python/deliveryFee": deliveryFee(ex, user, query.get("addressId")); break;
                case "POST /python/promoCode/apply": applyPromoCode(ex, user, body); break;
                case "POST /python/order": placeOrder(ex, user, body); break;
                case "POST /python/order/history": history(ex, user); break;
                case "GET /python/order/details": case "GET /python/order/store":
                    order(ex, user, query.get("orderId"), null); break;
                case "GET /python/order/master": order(ex, user, query.get("masterOrderId"), null); break;
                case "GET /python/order/package": order(ex, user, query.get("orderId"), query.get("packageId")); break;
                case "GET /python/order/tracking": tracking(ex, user, query.get("orderId")); break;
                case "GET /python/review/attributes": attributes(ex, query); break;
                case "POST /python/review": rate(ex, user, body); break;
                case "PATCH /python/review/like": likeReview(ex, body); break;
                case "GET /python/help": BackendServer.send(ex, 200, BackendServer.body("Got the topics.", helpTopics)); break;
                default: ipToLocation(ex, query); break;
            }
        }
        return true;
    }

    // ---- products

    /** A product by its id, parent id or SKU; null when none. */
    private Map<String, Object> find(String key) {
        if (key == null) return null;
        for (Map<String, Object> p : products.values()) {
            if (key.equals(p.get("productId")) || key.equals(p.get("sku"))) return p;
        }
        return null;
    }

    private boolean notFound(HttpExchange ex, Map<String, Object> p) throws IOException {
        if (p == null) BackendServer.send(ex, 404, BackendServer.message("Product not found."));
        return p == null;
    }

    private void productDetails(HttpExchange ex, String user, Map<String, String> query) throws IOException {
        Map<String, Object> p = find(query.get("productId"));
        if (p == null) p = find(query.get("parentProductId"));
        if (notFound(ex, p)) return;
        Map<String, Object> d = new LinkedHashMap<>(p);
        d.put("message", "Got the product.");
        d.put("isWishListed", indexOf(list(wishLists, user), (String) p.get("productId")) >= 0);
        Map<String, Object> line = line(user, (String) p.get("sku"));
        d.put("cartQuantity", line == null ? 0 : line.get("quantity"));
        BackendServer.send(ex, 200, d);
    }

    private void similar(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, Object> p = find(query.get("productSlug"));
        if (notFound(ex, p)) return;
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> other : products.values()) {
            if (other != p && other.get("category").equals(p.get("category"))) result.add(summary(other));
        }
        Map<String, Object> d = BackendServer.message(result.isEmpty() ? "No similar products." : "Got the products.");
        d.put("products", result);
        BackendServer.send(ex, 200, d);
    }

    private void sellers(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, Object> p = find(query.get("productId"));
        if (notFound(ex, p)) return;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("sellers", p.get("sellers"));
        BackendServer.send(ex, 200, BackendServer.body("Got the sellers.", d));
    }

    private void notifyMe(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        Map<String, Object> p = find(str(body.get("productId")));
        if (notFound(ex, p)) return;
        String email = str(body.get("emailId"));
        if (email == null || !email.contains("@")) {
            BackendServer.send(ex, 422, BackendServer.message("A valid email id is required."));
        } else if (!Boolean.TRUE.equals(p.get("outOfStock"))) {
            BackendServer.send(ex, 409, BackendServer.message("This product is in stock."));
        } else {
            notifyMe.computeIfAbsent(p.get("productId") + "", k -> new ArrayList<>()).add(email);
            BackendServer.send(ex, 200, BackendServer.message("We'll mail you when it is back in stock."));
        }
    }

    private static Map<String, Object> summary(Map<String, Object> p) {
        Map<String, Object> s = new LinkedHashMap<>();
        for (String k : new String[]{"productId", "sku", "productName", "finalPrice", "currencySymbol", "image", "outOfStock"}) {
            s.put(k, p.get(k));
        }
        return s;
    }

    // ---- cart

    private Map<String, Object> cart(String user) {
        Map<String, Object> c = BackendServer.message(list(carts, user).isEmpty() ? "Your cart is empty." : "Got the cart.");
        c.put("products", list(carts, user));
        c.put("total", cartTotal(user));
        return c;
    }

    private double cartTotal(String user) {
        double total = 0;
        for (Map<String, Object> l : list(carts, user)) total += num(l.get("price")) * num(l.get("quantity"));
        return total;
    }

    private Map<String, Object> line(String user, String sku) {
        for (Map<String, Object> l : list(carts, user)) if (l.get("sku").equals(sku)) return l;
        return null;
    }

    private void addToCart(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        Map<String, Object> p = find(str(body.get("sku")));
        if (p == null) p = find(str(body.get("productId")));
        if (notFound(ex, p)) return;
        if (Boolean.TRUE.equals(p.get("outOfStock"))) {
            BackendServer.send(ex, 409, BackendServer.message("This product is out of stock."));
            return;
        }
        int quantity = body.get("quantity") == null ? 1 : (int) num(body.get("quantity"));
        if (quantity < 1) {
            BackendServer.send(ex, 422, BackendServer.message("The quantity must be at least 1."));
            return;
        }
        Map<String, Object> l = line(user, (String) p.get("sku"));
        if (l == null) {
            l = new LinkedHashMap<>();
            l.put("sku", p.get("sku"));
            l.put("productId", p.get("productId"));
            l.put("productName", p.get("productName"));
            l.put("price", p.get("finalPrice"));
            l.put("quantity", 0);
            l.put("cartType", 1);
            String sellerId = str(body.get("sellerId"));
            l.put("storeId", sellerId == null || sellerId.isEmpty() ? "s1" : sellerId);
            list(carts, user).add(l);
        }
        l.put("quantity", (int) num(l.get("quantity")) + quantity);
        BackendServer.send(ex, 200, BackendServer.message("Added to the cart."));
    }

    /** Sets a line's quantity; action 3 (or a quantity of 0) takes the line out. */
    private void updateCart(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        Map<String, Object> l = line(user, str(body.get("sku")));
        if (l == null) {
            BackendServer.send(ex, 404, BackendServer.message("This product is not in your cart."));
            return;
        }
        int quantity = (int) num(body.get("quantity"));
        if ("3".equals(str(body.get("action"))) || quantity <= 0) {
            list(carts, user).remove(l);
            BackendServer.send(ex, 200, BackendServer.message("Removed from the cart."));
        } else {
            l.put("quantity", quantity);
            BackendServer.send(ex, 200, BackendServer.message("Cart updated."));
        }
    }

    // ---- wish list

    private static int indexOf(List<Map<String, Object>> items, String productId) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).get("productId").equals(productId)) return i;
        return -1;
    }

    /** Sort types: 1 price low to high, 2 high to low, 3 newest first; others as added. */
    private void wishList(HttpExchange ex, String user, Map<String, String> query) throws IOException {
        List<Map<String, Object>> result = new ArrayList<>();
        String search = query.get("search");
        for (Map<String, Object> item : list(wishLists, user)) {
            if (search == null || ((String) item.get("productName")).toLowerCase().contains(search.toLowerCase())) {
                result.add(item);
            }
        }
        String sort = query.getOrDefault("sortType", "0");
        if (sort.equals("1")) result.sort(Comparator.comparingDouble(i -> num(i.get("finalPrice"))));
        if (sort.equals("2")) result.sort(Comparator.comparingDouble(i -> -num(i.get("finalPrice"))));
        if (sort.equals("3")) java.util.Collections.reverse(result);
        Map<String, Object> d = BackendServer.message(result.isEmpty() ? "Your wish list is empty." : "Got the wish list.");
        d.put("products", result);
        BackendServer.send(ex, 200, d);
    }

    private void addToWishList(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        Map<String, Object> p = find(str(body.get("productId")));
        if (notFound(ex, p)) return;
        if (indexOf(list(wishLists, user), (String) p.get("productId")) >= 0) {
            BackendServer.send(ex, 409, BackendServer.message("Already in your wish list."));
            return;
        }
        list(wishLists, user).add(summary(p));
        BackendServer.send(ex, 200, BackendServer.message("Added to your wish list."));
    }

    private void removeFromWishList(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        int i = indexOf(list(wishLists, user), str(body.get("productId")));
        if (i < 0) {
            BackendServer.send(ex, 404, BackendServer.message("This product is not in your wish list."));
            return;
        }
        list(wishLists, user).remove(i);
        BackendServer.send(ex, 200, BackendServer.message("Removed from your wish list."));
    }

    // ---- addresses

    private static final String[] ADDRESS_FIELDS = {"name", "mobileNumber", "mobileNumberCode", "locality", "addLine1",
            "addLine2", "flatNumber", "landmark", "city", "state", "country", "placeId", "pincode", "latitude",
            "longitude", "taggedAs", "tagged", "cityId", "countryId"};

    private Map<String, Object> address(String user, String id) {
        for (Map<String, Object> a : list(addresses, user)) if (a.get("id").equals(id)) return a;
        return null;
    }

    private boolean invalidAddress(HttpExchange ex, Map<String, Object> body) throws IOException {
        for (String k : new String[]{"name", "mobileNumber", "pincode"}) {
            String v = str(body.get(k));
            if (v == null || v.trim().isEmpty()) {
                BackendServer.send(ex, 422, BackendServer.message("Name, mobile number and pincode are required."));
                return true;
            }
        }
        return false;
    }

    private void setDefault(String user, Map<String, Object> chosen) {
        for (Map<String, Object> a : list(addresses, user)) a.put("isDefault", a == chosen);
    }

    private void addAddress(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        if (invalidAddress(ex, body)) return;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", String.valueOf(ids.incrementAndGet()));
        a.put("userId", user);
        for (String k : ADDRESS_FIELDS) a.put(k, str(body.get(k)));
        a.put("isDefault", false);
        list(addresses, user).add(a);
        if (list(addresses, user).size() == 1 || Boolean.TRUE.equals(body.get("isDefault"))) setDefault(user, a);
        BackendServer.send(ex, 200, BackendServer.body("Address saved.", a));
    }

    private void editAddress(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        Map<String, Object> a = address(user, str(body.get("addressId")));
        if (a == null) {
            BackendServer.send(ex, 404, BackendServer.message("Address not found."));
            return;
        }
        if (invalidAddress(ex, body)) return;
        for (String k : ADDRESS_FIELDS) a.put(k, str(body.get(k)));
        if (Boolean.TRUE.equals(body.get("isDefault"))) setDefault(user, a);
        BackendServer.send(ex, 200, BackendServer.body("Address updated.", a));
    }

    private void deleteAddress(HttpExchange ex, String user, String id) throws IOException {
        Map<String, Object> a = address(user, id);
        if (a == null) {
            BackendServer.send(ex, 404, BackendServer.message("Address not found."));
            return;
        }
        list(addresses, user).remove(a);
        if (Boolean.TRUE.equals(a.get("isDefault")) && !list(addresses, user).isEmpty()) {
            setDefault(user, list(addresses, user).get(0));
        }
        BackendServer.send(ex, 200, BackendServer.message("Address deleted."));
    }

    private void makeDefault(HttpExchange ex, String user, String id) throws IOException {
        Map<String, Object> a = address(user, id);
        if (a == null) {
            BackendServer.send(ex, 404, BackendServer.message("Address not found."));
            return;
        }
        setDefault(user, a);
        BackendServer.send(ex, 200, BackendServer.message("Default address changed."));
    }

    private void deliveryFee(HttpExchange ex, String user, String addressId) throws IOException {
        Map<String, Object> a = address(user, addressId);
        if (a == null) {
            BackendServer.send(ex, 404, BackendServer.message("Address not found."));
            return;
        }
        String pincode = str(a.get("pincode"));
        if (pincode == null || !pincode.startsWith(DELIVERED_PREFIX)) {
            BackendServer.send(ex, 422, BackendServer.message("We don't deliver to this pincode yet."));
            return;
        }
        double fee = cartTotal(user) >= FREE_DELIVERY_FROM ? 0 : DELIVERY_FEE;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("deliveryFee", fee);
        BackendServer.send(ex, 200, BackendServer.body(fee == 0 ? "Free delivery." : "We deliver here.", d));
    }

    // ---- promo codes and orders

    /** The discount of a code on this user's cart, or -1 after answering why it doesn't apply. */
    private double discount(HttpExchange ex, String user, int code) throws IOException {
        double[] promo = promoCodes.get(code);
        double total = cartTotal(user);
        if (promo == null) {
            BackendServer.send(ex, 404, BackendServer.message("Invalid promo code."));
            return -1;
        }
        if (total <= 0) {
            BackendServer.send(ex, 422, BackendServer.message("Your cart is empty."));
            return -1;
        }
        if (total < promo[2]) {
            BackendServer.send(ex, 422, BackendServer.message(String.format("Add $%.2f more to use this code.", promo[2] - total)));
            return -1;
        }
        return promo[0] == 1 ? Math.round(total * promo[1]) / 100.0 : Math.min(promo[1], total);
    }

    private void applyPromoCode(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        double discount = discount(ex, user, (int) num(body.get("promoCode")));
        if (discount < 0) return;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("discount", discount);
        d.put("payableAmount", cartTotal(user) - discount);
        BackendServer.send(ex, 200, BackendServer.body("Promo code applied.", d));
    }

    private void placeOrder(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        List<Map<String, Object>> cart = list(carts, user);
        String type = str(body.get("paymentType"));
        type = "card".equalsIgnoreCase(type) ? CARD : "cash".equalsIgnoreCase(type) ? CASH
                : "wallet".equalsIgnoreCase(type) ? WALLET : type;
        Map<String, Object> a = address(user, String.valueOf((long) num(body.get("addressId"))));
        if (cart.isEmpty()) {
            BackendServer.send(ex, 422, BackendServer.message("Your cart is empty."));
        } else if (a == null) {
            BackendServer.send(ex, 422, BackendServer.message("Choose a delivery address."));
        } else if (!String.valueOf(a.get("pincode")).startsWith(DELIVERED_PREFIX)) {
            BackendServer.send(ex, 422, BackendServer.message("We don't deliver to this pincode yet."));
        } else if (CARD.equals(type)) {
            // Billing: no card can be charged here, so the order stays unpaid and isn't placed.
            BackendServer.send(ex, 402, BackendServer.message("The card payment was not completed; the order is unpaid."));
        } else if (!CASH.equals(type) && !WALLET.equals(type)) {
            BackendServer.send(ex, 422, BackendServer.message("Choose a payment method."));
        } else {
            double total = cartTotal(user);
            double discount = Math.min(num(body.get("couponAmount")), total);
            double fee = total >= FREE_DELIVERY_FROM ? 0 : DELIVERY_FEE;
            // A wallet order is paid from the user's money wallet (WalletRoutes), which must cover it.
            if (WALLET.equals(type) && !backend.routes(WalletRoutes.class).pay(user, total - discount + fee, "Shop order")) {
                BackendServer.send(ex, 422, BackendServer.message("The wallet does not cover this order."));
                return;
            }
            String id = String.valueOf(ids.incrementAndGet());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", "ORD-" + id);
            o.put("packageId", "PKG-" + id);
            o.put("status", 1);
            o.put("statusText", STATUS[1]);
            o.put("paymentType", type);
            o.put("paid", WALLET.equals(type));
            o.put("total", total - discount + fee);
            o.put("deliveryFee", fee);
            o.put("discount", discount);
            o.put("currencySymbol", "$");
            o.put("addressId", a.get("id"));
            o.put("createdTimeStamp", System.currentTimeMillis());
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> l : cart) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("productId", l.get("productId"));
                p.put("productName", l.get("productName"));
                p.put("quantity", l.get("quantity"));
                p.put("price", l.get("price"));
                lines.add(p);
            }
            o.put("products", lines);
            list(orders, user).add(0, o);
            cart.clear();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.get("orderId"));
            BackendServer.send(ex, 200, BackendServer.body("Order placed.", d));
        }
    }

    private void history(HttpExchange ex, String user) throws IOException {
        List<Map<String, Object>> list = list(orders, user);
        BackendServer.send(ex, 200, BackendServer.body(list.isEmpty() ? "No orders yet." : "Got the orders.", list));
    }

    private Map<String, Object> findOrder(String user, String orderId) {
        for (Map<String, Object> o : list(orders, user)) if (o.get("orderId").equals(orderId)) return o;
        return null;
    }

    private void order(HttpExchange ex, String user, String orderId, String packageId) throws IOException {
        Map<String, Object> o = findOrder(user, orderId);
        if (o == null || (packageId != null && !packageId.equals(o.get("packageId")))) {
            BackendServer.send(ex, 404, BackendServer.message("Order not found."));
            return;
        }
        BackendServer.send(ex, 200, BackendServer.body("Got the order.", o));
    }

    private void tracking(HttpExchange ex, String user, String orderId) throws IOException {
        Map<String, Object> o = findOrder(user, orderId);
        if (o == null) {
            BackendServer.send(ex, 404, BackendServer.message("Order not found."));
            return;
        }
        int status = (int) num(o.get("status"));
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 1; i < STATUS.length; i++) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("status", i);
            step.put("statusText", STATUS[i]);
            step.put("timeStamp", i <= status ? o.get("createdTimeStamp") : 0);
            step.put("done", i <= status);
            steps.add(step);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderStatus", steps);
        BackendServer.send(ex, 200, BackendServer.body("Got the tracking.", d));
    }

    // ---- reviews

    private void attributes(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, Object> p = find(query.get("productId"));
        if (notFound(ex, p)) return;
        List<Map<String, Object>> attributes = new ArrayList<>();
        String[] names = {"Quality", "Value for money", p.get("category").equals("fashion") ? "Fit" : "Ease of use"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("attributeId", "a" + (i + 1));
            a.put("name", names[i]);
            attributes.add(a);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("attributes", attributes);
        BackendServer.send(ex, 200, BackendServer.body("Got the attributes.", d));
    }

    /** Only a buyer of the product (an order of theirs holding it) can review it, once a rating 1-5. */
    @SuppressWarnings("unchecked")
    private void rate(HttpExchange ex, String user, Map<String, Object> body) throws IOException {
        Map<String, Object> p = find(String.valueOf((long) num(body.get("productId"))));
        if (notFound(ex, p)) return;
        double rating = num(body.get("rating"));
        Map<String, Object> o = findOrder(user, str(body.get("orderId")));
        boolean bought = false;
        if (o != null) {
            for (Map<String, Object> l : (List<Map<String, Object>>) o.get("products")) {
                bought |= l.get("productId").equals(p.get("productId"));
            }
        }
        if (rating < 1 || rating > 5) {
            BackendServer.send(ex, 422, BackendServer.message("The rating must be from 1 to 5."));
        } else if (!bought) {
            BackendServer.send(ex, 403, BackendServer.message("Only buyers of this product can review it."));
        } else {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("reviewId", "r" + ids.incrementAndGet());
            r.put("userName", backend.profile(user).get("userName"));
            r.put("rating", rating);
            r.put("comment", str(body.get("comment")));
            r.put("likes", 0);
            r.put("dislikes", 0);
            ((List<Map<String, Object>>) p.get("reviews")).add(r);
            BackendServer.send(ex, 200, BackendServer.message("Thanks for your review."));
        }
    }

    @SuppressWarnings("unchecked")
    private void likeReview(HttpExchange ex, Map<String, Object> body) throws IOException {
        String id = str(body.get("reviewId"));
        for (Map<String, Object> p : products.values()) {
            for (Map<String, Object> r : (List<Map<String, Object>>) p.get("reviews")) {
                if (r.get("reviewId").equals(id)) {
                    String key = body.containsKey("like") ? "like" : "dislike";
                    String count = key + "s";
                    int delta = Boolean.TRUE.equals(body.get(key)) ? 1 : -1;
                    r.put(count, Math.max(0, (int) num(r.get(count)) + delta));
                    BackendServer.send(ex, 200, BackendServer.message(delta > 0 ? "Thanks for your feedback." : "Feedback removed."));
                    return;
                }
            }
        }
        BackendServer.send(ex, 404, BackendServer.message("Review not found."));
    }

    // ---- location

    /** Addresses of this machine and the private ranges are placed in the shop's city. */
    private void ipToLocation(HttpExchange ex, Map<String, String> query) throws IOException {
        String ip = query.getOrDefault("ip", "");
        if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            BackendServer.send(ex, 422, BackendServer.message("Not an IP address."));
            return;
        }
        if (!(ip.startsWith("127.") || ip.startsWith("10.") || ip.startsWith("192.168."))) {
            BackendServer.send(ex, 404, BackendServer.message("No location for this address."));
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("city", "Bengaluru");
        d.put("country", "India");
        String lat = query.get("latitude"), lng = query.get("longitude");
        boolean given = lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty();
        d.put("latitude", given ? Double.parseDouble(lat) : 12.9716);
        d.put("longitude", given ? Double.parseDouble(lng) : 77.5946);
        BackendServer.send(ex, 200, BackendServer.body("Got the location.", d));
    }

    // ---- helpers

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> all, String user) {
        return all.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? null : String.valueOf(o);
    }

    private static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
