package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's server (https://api.service.example/mobile-app/...), which can't be had
 * here. Built for the tests and the start, not into the app. It speaks the app's wire protocol:
 * a POST whose form field {@code param} is Base64 of a JSON object whose values are RSA-encrypted
 * with its public key (plain values are taken as they are), and an answer that is Base64 of
 * {state, message, content}, each field RSA-encrypted with its private key. It keeps its state in
 * memory, seeded from seed.txt beside it; every answer is computed from that state and the
 * request. A recharge is credited only when the payment service's notice says it is paid. A verification code that it issues stands in for the SMS: {@link #codeFor} reports it.
 *
 * <p>The app finds it through settings, not code: {@code config.key} (read by the native config
 * stand-in) is set to its public key, and the JVM's {@code jdk.net.hosts.file} names
 * api.service.example as this machine, where it listens on port 443. Its TLS key and certificate are
 * in the key store that {@code javax.net.ssl.trustStore} names, so the app's JVM trusts it.
 */
public class StandInServer {
	private static final int PAGE_SIZE = 20;
	private static StandInServer instance;

	private final KeyPair keys;
	private final HttpsServer http;
	private final Random random = new Random();
	private int nextId = 100;

	public final Map<String, JSONObject> users = new LinkedHashMap<>();
	public final Map<String, JSONObject> plates = new LinkedHashMap<>();
	public final Map<String, JSONObject> members = new LinkedHashMap<>();
	public final Map<String, JSONObject> parks = new LinkedHashMap<>();
	public final Map<String, JSONObject> spaces = new LinkedHashMap<>();
	public final Map<String, JSONObject> orders = new LinkedHashMap<>();
	public final Map<String, JSONObject> monthCards = new LinkedHashMap<>();
	public final Map<String, JSONObject> payTypes = new LinkedHashMap<>();
	public final Map<String, JSONObject> messages = new LinkedHashMap<>();
	public final Map<String, JSONObject> complaints = new LinkedHashMap<>();
	public final Map<String, JSONObject> pictures = new LinkedHashMap<>();
	public final List<JSONObject> records = new ArrayList<>();
	public final List<JSONObject> recharges = new ArrayList<>();
	/** Recharges ordered and not paid yet: the payment service's notice credits them. */
	public final Map<String, JSONObject> unpaid = new LinkedHashMap<>();
	public final List<JSONObject> earnings = new ArrayList<>();
	public final List<JSONObject> coupons = new ArrayList<>();
	public final List<JSONObject> withdrawals = new ArrayList<>();
	public final List<String> banks = new ArrayList<>();
	private final Map<String, String> codes = new HashMap<>();
	private int latestVersion;
	private String upgradeUrl;

	private StandInServer() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		keys = generator.generateKeyPair();
		System.setProperty("config.key", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
		seed();
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			store.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(store, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		http.setHttpsConfigurator(new HttpsConfigurator(tls));
		http.createContext("/mobile-app/", this::handle);
		http.start();
	}

	/** Starts the one server of this JVM, or returns it. */
	public static synchronized StandInServer start() throws Exception {
		if (instance == null) {
			instance = new StandInServer();
		}
		return instance;
	}

	/** Back to the seed, for a test that wants a known state. */
	public synchronized void reset() throws IOException, JSONException {
		for (Map<?, ?> map : List.of(users, plates, members, parks, spaces, orders, monthCards, payTypes, messages,
				complaints, pictures, codes, unpaid)) {
			map.clear();
		}
		for (List<?> list : List.of(records, recharges, earnings, coupons, withdrawals, banks)) {
			list.clear();
		}
		seed();
	}

	/** The verification code last sent to this phone: what the SMS would carry. */
	public synchronized String codeFor(String mobile) {
		return codes.get(mobile);
	}

	/** The newest version code that the version check reports. */
	public synchronized void setLatestVersion(int versionCode) {
		latestVersion = versionCode;
	}

	public synchronized JSONObject user(String mobile) {
		return userByMobile(mobile);
	}

	// ------------------------------------------------------------------ seed

	private void seed() throws IOException, JSONException {
		InputStream in = StandInServer.class.getResourceAsStream("seed.txt");
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\\|", -1);
			switch (f[0]) {
			case "user":
				users.put(f[1], new JSONObject().put("id", f[1]).put("userId", f[1]).put("mobileNumber", f[2])
						.put("password", f[3]).put("name", f[4]).put("petName", f[5]).put("rechargeBalance", f[6])
						.put("incomeBalance", f[7]).put("type", 1).put("registerDate", 1733011200000L)
						.put("idCard", "").put("address", "").put("photo", ""));
				break;
			case "plate":
				plates.put(f[1], new JSONObject().put("plateId", f[1]).put("carCard", f[2]));
				addMember(f[1], f[3], 1, 1, 1, 0);
				break;
			case "member":
				addMember(f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5]),
						Integer.parseInt(f[6]));
				break;
			case "park":
				parks.put(f[1], new JSONObject().put("parkId", f[1]).put("parkName", f[2]).put("address", f[3])
						.put("latitude", Double.parseDouble(f[4])).put("longitude", Double.parseDouble(f[5]))
						.put("parkLevel", f[6]).put("standardPrice", f[7]).put("spaceTotal", Integer.parseInt(f[8]))
						.put("surplus", Integer.parseInt(f[9])).put("spaceType", 0).put("validState", "1"));
				break;
			case "space":
				spaces.put(f[1], new JSONObject().put("parkingSpaceId", f[1]).put("parkId", f[2]).put("spaceCode", f[3])
						.put("ownerId", f[4]).put("carportRentId", f[5]).put("rentType", f[6].isEmpty() ? 0 : Integer.parseInt(f[6]))
						.put("startHour", f[7]).put("startMinute", f[8]).put("endHour", f[9]).put("endMinute", f[10])
						.put("rentCycle", f[11]).put("rentPrice", f[12]).put("freeState", Integer.parseInt(f[13])));
				break;
			case "record":
				records.add(new JSONObject().put("userId", f[1]).put("plateNumber", f[2]).put("cardNo", f[2])
						.put("parkingName", f[3]).put("approachTime", f[4]).put("departureTime", f[5])
						.put("usedTime", f[6]).put("copeMoney", f[7]).put("arrearageMoney", f[7])
						.put("businessType", Integer.parseInt(f[8])).put("settled", f[9].equals("1"))
						.put("couponCount", 0).put("consumptionId", "C" + (nextId++)));
				break;
			case "recharge":
				recharges.add(new JSONObject().put("userId", f[1]).put("id", "H" + (nextId++)).put("rechargeMoney", f[2])
						.put("payType", Integer.parseInt(f[3])).put("rechargeDatetime", Long.parseLong(f[4]))
						.put("payUsername", "").put("payCard", ""));
				break;
			case "earning":
				earnings.add(new JSONObject().put("userId", f[1]).put("id", "E" + (nextId++)).put("spaceCode", f[2])
						.put("gainMoney", f[3]).put("rentType", Integer.parseInt(f[4])).put("paulStartDate", f[5])
						.put("paulEndDate", f[6]));
				break;
			case "paytype":
				String typeId = "T" + (nextId++);
				payTypes.put(typeId, new JSONObject().put("id", typeId).put("bindUserId", f[1]).put("payType", 2)
						.put("bankName", f[2]).put("bankAccountNo", f[3]).put("accountName", f[4]).put("mobileNo", f[5])
						.put("defaultPay", 0).put("state", 1));
				break;
			case "coupon":
				coupons.add(new JSONObject().put("userId", f[1]).put("couponId", "Q" + (nextId++))
						.put("denomination", Integer.parseInt(f[2])).put("validTime", f[3])
						.put("isUsed", Integer.parseInt(f[4])).put("validState", Integer.parseInt(f[5])));
				break;
			case "message":
				String msgId = "M" + (nextId++);
				messages.put(msgId, new JSONObject().put("userId", f[1]).put("msgId", msgId).put("msgContent", f[2])
						.put("sendedDate", f[3]).put("modelId", f[4]).put("isReaded", 1));
				break;
			case "procard":
				String cardId = "C" + (nextId++);
				monthCards.put(cardId, new JSONObject().put("userId", f[1]).put("kind", "property").put("parkName", f[2])
						.put("spaceCode", f[3]).put("plateNumber", f[4]).put("paulStartTime", f[5])
						.put("paulEndTime", f[6]).put("price", f[7]).put("userType", Integer.parseInt(f[8]))
						.put("validState", 1));
				break;
			case "bank":
				banks.add(f[1]);
				break;
			case "version":
				latestVersion = Integer.parseInt(f[1]);
				upgradeUrl = f[2];
				break;
			default:
				throw new IOException("unknown seed record: " + line);
			}
		}
		reader.close();
	}

	// ------------------------------------------------------------------ wire

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring("/mobile-app/".length());
		byte[] body;
		int status = 200;
		String type = "text/plain; charset=UTF-8";
		try {
			if (path.startsWith("page/")) {
				type = "text/html; charset=UTF-8";
				body = ("<html><body><h1>" + path.substring(path.lastIndexOf('/') + 1) + "</h1></body></html>")
						.getBytes(StandardCharsets.UTF_8);
			} else if (path.equals("pay/notify")) {
				String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				synchronized (this) {
					body = paid(form).getBytes(StandardCharsets.UTF_8);
				}
			} else {
				Request request = Request.read(exchange, this);
				Answer answer;
				synchronized (this) {
					answer = answer(path, request);
				}
				body = answer.encode(this).getBytes(StandardCharsets.UTF_8);
			}
		} catch (UnknownEndpoint e) {
			status = 404;
			body = e.getMessage().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			status = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** A value of the request: RSA with the public key in 128-byte blocks, or plain text. */
	String decrypt(String value) {
		try {
			byte[] data = Base64.getDecoder().decode(value.replaceAll("\\s", ""));
			if (data.length == 0 || data.length % 128 != 0) {
				return value;
			}
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int i = 0; i < data.length; i += 128) {
				out.write(cipher.doFinal(data, i, 128));
			}
			return out.toString(StandardCharsets.UTF_8);
		} catch (Exception e) {
			return value;
		}
	}

	/** A field of the answer: RSA with the private key in 117-byte chunks, then Base64. */
	String encrypt(String value) throws Exception {
		if (value == null || value.isEmpty()) {
			return value;
		}
		byte[] data = value.getBytes(StandardCharsets.UTF_8);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += 117) {
			out.write(cipher.doFinal(data, i, Math.min(117, data.length - i)));
		}
		return Base64.getEncoder().encodeToString(out.toByteArray());
	}

	static final class UnknownEndpoint extends Exception {
		UnknownEndpoint(String path) {
			super("no such endpoint: " + path);
		}
	}

	static final class Request {
		final Map<String, String> params = new HashMap<>();
		byte[] file;

		String get(String key) {
			String value = params.get(key);
			return value == null ? "" : value;
		}

		int page() {
			String page = get("page");
			return page.isEmpty() ? 0 : Integer.parseInt(page);
		}

		static Request read(HttpExchange exchange, StandInServer server) throws IOException, JSONException {
			Request request = new Request();
			byte[] body = exchange.getRequestBody().readAllBytes();
			String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
			String param = null;
			if (contentType.startsWith("multipart/form-data")) {
				String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
				String text = new String(body, StandardCharsets.ISO_8859_1);
				for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
					int split = part.indexOf("\r\n\r\n");
					if (split < 0) {
						continue;
					}
					String head = part.substring(0, split);
					String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
					if (head.contains("name=\"param\"")) {
						param = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
					} else if (head.contains("name=\"file\"")) {
						request.file = content.getBytes(StandardCharsets.ISO_8859_1);
					}
				}
			} else {
				for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
					int eq = pair.indexOf('=');
					if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("param")) {
						param = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
					}
				}
			}
			if (param != null) {
				String json = new String(Base64.getMimeDecoder().decode(param), StandardCharsets.UTF_8);
				JSONObject object = new JSONObject(json);
				for (Iterator<String> keys = object.keys(); keys.hasNext();) {
					String key = keys.next();
					request.params.put(key, server.decrypt(object.getString(key)));
				}
			}
			return request;
		}
	}

	static final class Answer {
		final String state, message, content;

		Answer(String state, String message, Object content) {
			this.state = state;
			this.message = message;
			this.content = content == null ? null : content.toString();
		}

		String encode(StandInServer server) throws Exception {
			JSONObject envelope = new JSONObject();
			envelope.put("state", server.encrypt(state));
			envelope.put("message", server.encrypt(message));
			envelope.put("content", content == null ? JSONObject.NULL : server.encrypt(content));
			return Base64.getEncoder().encodeToString(envelope.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	static Answer ok(String message, Object content) {
		return new Answer("1", message, content);
	}

	static Answer fail(String message) {
		return new Answer("0", message, null);
	}

	// ------------------------------------------------------------------ endpoints

	private Answer answer(String path, Request r) throws Exception {
		String uid = r.get("userId");
		JSONObject user = users.get(uid);
		switch (path) {
		// accounts
		case "user/isMobileNumber":
			return userByMobile(r.get("mobileNumber")) != null ? fail("该手机号已注册") : ok("该手机号可以注册", "");
		case "user/sendVerfNumber":
		case "user/isSendVerfNumber": {
			String mobile = r.get("mobileNumber");
			if (!mobile.matches("1\\d{10}")) {
				return fail("请输入正确的手机号");
			}
			codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
			return ok("验证码已发送", "");
		}
		case "user/checkVerfNumber":
			return codeMatches(r.get("mobileNumber"), r.get("verfNumber")) ? ok("验证成功", "") : fail("验证码错误");
		case "user/register": {
			String mobile = r.get("mobileNumber");
			if (!codeMatches(mobile, r.get("verfNumber"))) {
				return fail("验证码错误");
			}
			if (userByMobile(mobile) != null) {
				return fail("该手机号已注册");
			}
			if (r.get("password").length() < 6) {
				return fail("密码至少6位");
			}
			String id = "U" + (nextId++);
			JSONObject created = new JSONObject().put("id", id).put("userId", id).put("mobileNumber", mobile)
					.put("password", r.get("password")).put("name", "").put("petName", mobile).put("type", 1)
					.put("rechargeBalance", "0.00").put("incomeBalance", "0.00")
					.put("registerDate", System.currentTimeMillis()).put("idCard", "").put("address", "").put("photo", "");
			users.put(id, created);
			codes.remove(mobile);
			if (!r.get("carCard").isEmpty() && plateByCard(r.get("carCard")) == null) {
				addPlate(r.get("carCard"), id);
			}
			return ok("注册成功", publicUser(created));
		}
		case "user/login": {
			JSONObject found = userByMobile(r.get("mobileNumber"));
			if (found == null || !found.getString("password").equals(r.get("password"))) {
				return fail("手机号或密码错误");
			}
			return ok("登录成功", publicUser(found));
		}
		case "user/getUserDetail":
			return user == null ? fail("用户不存在") : ok("", publicUser(user));
		case "user/updUserDetail": {
			if (user == null) {
				return fail("用户不存在");
			}
			for (String field : new String[] { "petName", "name", "address", "idCard" }) {
				if (r.params.containsKey(field)) {
					user.put(field, r.get(field));
				}
			}
			return ok("修改成功", "");
		}
		case "user/forgetPassword": {
			JSONObject found = userByMobile(r.get("mobileNumber"));
			if (found == null) {
				return fail("该手机号未注册");
			}
			if (!codeMatches(r.get("mobileNumber"), r.get("verfNumber"))) {
				return fail("验证码错误");
			}
			found.put("password", r.get("password"));
			codes.remove(r.get("mobileNumber"));
			return ok("密码已重置", "");
		}
		case "user/resetPassword": {
			if (user == null || !user.getString("mobileNumber").equals(r.get("mobileNumber"))) {
				return fail("手机号与账号不符");
			}
			if (!codeMatches(r.get("mobileNumber"), r.get("verfNumber"))) {
				return fail("验证码错误");
			}
			user.put("password", r.get("newPassword"));
			codes.remove(r.get("mobileNumber"));
			return ok("密码修改成功", "");
		}
		case "user/toUserHome": {
			if (user == null) {
				return fail("用户不存在");
			}
			JSONObject home = new JSONObject().put("id", uid).put("rechargeBalance", user.getString("rechargeBalance"))
					.put("incomeBalance", user.getString("incomeBalance"))
					.put("proMonthly", count(monthCards.values(), uid, "property"))
					.put("P2PMonthly", count(monthCards.values(), uid, "p2p"));
			List<JSONObject> plateList = usablePlates(uid);
			if (!plateList.isEmpty()) {
				home.put("plateNumber", plateList.get(0).getString("carCard"));
			}
			List<JSONObject> mine = mine(records, uid);
			if (!mine.isEmpty()) {
				home.put("consumption", mine.get(mine.size() - 1));
			}
			List<JSONObject> active = activeOrders(uid);
			if (!active.isEmpty()) {
				home.put("carportAppoint", active.get(0));
			}
			int valid = 0, expired = 0;
			for (JSONObject coupon : mine(coupons, uid)) {
				if (coupon.getInt("isUsed") == 0) {
					if (coupon.getInt("validState") == 1) {
						valid++;
					} else {
						expired++;
					}
				}
			}
			home.put("coupon", new JSONObject().put("couponCount", valid).put("expireCount", expired));
			return ok("", home);
		}
		case "person/personPBalance":
			return user == null ? fail("用户不存在")
					: ok("", new JSONObject().put("id", uid).put("incomeBalance", user.getString("incomeBalance"))
							.put("rechargeBalance", user.getString("rechargeBalance")));
		case "user/countNotReadMsg": {
			int unread = 0;
			for (JSONObject message : messages.values()) {
				if (message.getString("userId").equals(uid) && message.getInt("isReaded") == 1) {
					unread++;
				}
			}
			return ok("", String.valueOf(unread));
		}
		case "user/findLastNotSettleCons": {
			JSONArray list = new JSONArray();
			double total = 0;
			for (JSONObject record : mine(records, uid)) {
				if (!record.getBoolean("settled")) {
					list.put(record);
					total += Double.parseDouble(record.getString("copeMoney"));
				}
			}
			if (list.length() == 0) {
				return new Answer("2", "没有欠费", "");
			}
			return ok("您有未结清的停车费用",
					new JSONObject().put("arrearageTotal", money(total)).put("consList", list));
		}
		case "version/androidVersion": {
			int version = Integer.parseInt(r.get("version"));
			String flag = version < latestVersion ? "2" : "1";
			return ok("", new JSONObject().put("flag", flag).put("upgradeUrl", upgradeUrl)
					.put("uploadLog", flag.equals("2") ? "新版本 " + latestVersion : ""));
		}

		// plates and the people who share them
		case "plateNumber/addPlateNumber": {
			String card = r.get("carCard");
			if (user == null) {
				return fail("用户不存在");
			}
			if (!card.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
				return fail("车牌号格式不正确");
			}
			if (plateByCard(card) != null) {
				return fail("该车牌已被绑定");
			}
			addPlate(card, uid);
			return ok("添加成功", "");
		}
		case "plateNumber/findPlateNumList": {
			JSONArray list = new JSONArray();
			for (JSONObject member : members.values()) {
				if (member.getString("userId").equals(uid) && member.getInt("applyVerity") != 0) {
					list.put(plateView(member));
				}
			}
			return ok("", list);
		}
		case "plateNumber/findUsePlateNumber":
			return ok("", new JSONArray(usablePlates(uid)));
		case "plateNumber/delPlateNumber": {
			JSONObject member = membership(r.get("plateId"), uid);
			if (member == null) {
				return fail("车牌不存在");
			}
			if (member.getInt("isMaster") == 1) {
				plates.remove(r.get("plateId"));
				members.values().removeIf(m -> m.optString("plateId").equals(r.get("plateId")));
				return ok("车牌已删除", "");
			}
			members.remove(member.getString("id"));
			return ok("已退出该车牌", "");
		}
		case "plateNumber/applyUseCarGroup": {
			JSONObject plate = plateByCard(r.get("plateNumber"));
			if (plate == null || user == null) {
				return fail("车牌不存在");
			}
			if (membership(plate.getString("plateId"), uid) != null) {
				return fail("您已在该车牌的用车组中");
			}
			addMember(plate.getString("plateId"), uid, 0, 0, -1, 0);
			notify(masterOf(plate.getString("plateId")), user.getString("mobileNumber") + "申请使用车牌" + r.get("plateNumber"), "007");
			return ok("申请已提交", "");
		}
		case "user/addCarGroupApply":
		case "userCarGroup/inviteUserToCarGroup": {
			JSONObject plate = plateByCard(r.get("plateNumber"));
			String mobile = path.startsWith("user/") ? r.get("mobileNumber") : r.get("invitedUserMobileNumber");
			JSONObject invited = userByMobile(mobile);
			if (plate == null) {
				return fail("车牌不存在");
			}
			if (path.startsWith("userCarGroup/") && !uid.equals(masterOf(plate.getString("plateId")))) {
				return fail("只有车主可以邀请");
			}
			if (invited == null) {
				return fail("该手机号未注册");
			}
			if (membership(plate.getString("plateId"), invited.getString("id")) != null) {
				return fail("该用户已在用车组中");
			}
			addMember(plate.getString("plateId"), invited.getString("id"), 0, 0, -1, 1);
			notify(invited.getString("id"), "邀请您使用车牌" + plate.getString("carCard"), "007");
			return ok("邀请已发送", "");
		}
		case "user/hasPlateNumber": {
			JSONObject plate = plateByCard(r.get("plateNumber"));
			return plate == null ? fail("该车牌未绑定")
					: ok("", publicUser(users.get(masterOf(plate.getString("plateId")))));
		}
		case "userCarGroup/findCarGroupListByPlateId":
			return ok("", groupOf(r.get("plateId")));
		case "userCarGroup/updateApplyVerity": {
			JSONObject member = members.get(r.get("id"));
			if (member == null) {
				return fail("申请不存在");
			}
			boolean isMaster = uid.equals(masterOf(member.getString("plateId")));
			boolean isInvitee = uid.equals(member.getString("userId")) && member.getInt("applyType") == 1;
			if (!isMaster && !isInvitee) {
				return fail("无权处理该申请");
			}
			member.put("applyVerity", "1".equals(r.get("applyVerity")) ? 1 : 0);
			return ok("处理成功", groupOf(member.getString("plateId")));
		}
		case "userCarGroup/setPayman":
		case "userCarGroup/setMaster":
		case "userCarGroup/removeMember": {
			JSONObject member = members.get(r.get("groupId"));
			if (member == null) {
				return fail("成员不存在");
			}
			String plateId = member.getString("plateId");
			if (!uid.equals(masterOf(plateId))) {
				return fail("只有车主可以操作");
			}
			if (path.endsWith("removeMember")) {
				if (member.getInt("isMaster") == 1) {
					return fail("不能移除车主");
				}
				members.remove(member.getString("id"));
				return ok("已移除", "");
			}
			if (member.getInt("applyVerity") != 1) {
				return fail("该成员尚未同意");
			}
			String flag = path.endsWith("setPayman") ? "isPayman" : "isMaster";
			for (JSONObject other : members.values()) {
				if (other.getString("plateId").equals(plateId)) {
					other.put(flag, other == member ? 1 : 0);
				}
			}
			return ok("设置成功", "");
		}
		case "userCarGroup/exitUseCarGroup": {
			JSONObject member = membership(r.get("plateId"), uid);
			if (member == null) {
				return fail("您不在该车牌的用车组中");
			}
			if (member.getInt("isMaster") == 1) {
				return fail("车主不能退出");
			}
			members.remove(member.getString("id"));
			return ok("已退出", "");
		}

		// parking
		case "proEdit/search": {
			double lat = Double.parseDouble(r.get("latitude")), lon = Double.parseDouble(r.get("longitude"));
			double km = r.get("distance").isEmpty() ? 2 : Double.parseDouble(r.get("distance"));
			List<JSONObject> found = new ArrayList<>();
			for (JSONObject park : parks.values()) {
				double d = distanceKm(lat, lon, park.getDouble("latitude"), park.getDouble("longitude"));
				if (d <= km) {
					found.add(new JSONObject(park.toString()).put("distance", String.format("%.2f", d)));
				}
			}
			found.sort((a, b) -> Double.compare(Double.parseDouble(a.optString("distance")),
					Double.parseDouble(b.optString("distance"))));
			return ok("", new JSONArray(found));
		}
		case "proEdit/getParkingSpace": {
			JSONObject park = parks.get(r.get("parkId"));
			return park == null ? fail("停车场不存在") : ok("", park);
		}
		case "proEdit/findListMediaPic": {
			JSONArray list = new JSONArray();
			for (JSONObject picture : pictures.values()) {
				if (picture.optString("parkId").equals(r.get("parkId"))) {
					list.put(picture);
				}
			}
			return ok("", list);
		}
		case "parkingSpaceInfo/findParkSpace": {
			JSONObject park = parks.get(r.get("parkId"));
			if (park == null) {
				return fail("停车场不存在");
			}
			JSONArray fixed = new JSONArray();
			for (JSONObject space : spaces.values()) {
				if (space.getString("parkId").equals(park.getString("parkId")) && space.getInt("freeState") == 2
						&& space.getInt("rentType") == 1 && !reserved(space.getString("parkingSpaceId"))) {
					fixed.put(new JSONObject().put("parkingSpaceId", space.getString("parkingSpaceId"))
							.put("spaceCode", space.getString("spaceCode")).put("rentPrice", space.getString("rentPrice"))
							.put("endFreeTime", String.valueOf(endOfToday(space.getString("endHour"), space.getString("endMinute"))))
							.put("spaceType", 1));
				}
			}
			return ok("", new JSONObject().put("parkId", park.getString("parkId")).put("temporaryCarCard", "TMP00000000000")
					.put("temporaryPrice", park.getString("standardPrice")).put("temporaryNum", park.getInt("surplus"))
					.put("fixationCarCardList", fixed));
		}
		case "parkingSpaceInfo/order": {
			JSONObject park = parks.get(r.get("parkId"));
			String spaceId = r.get("parkingSpaceId");
			if (user == null || park == null) {
				return fail("停车场不存在");
			}
			JSONObject plate = plates.get(r.get("plateId"));
			JSONObject member = membership(r.get("plateId"), uid);
			if (plate == null || member == null || member.getInt("applyVerity") != 1) {
				return fail("请选择您可以使用的车牌");
			}
			if (!activeOrders(uid).isEmpty()) {
				return fail("您已有一个预约");
			}
			boolean temporary = spaceId.equals("TMP00000000000");
			JSONObject space = spaces.get(spaceId);
			if (temporary ? park.getInt("surplus") <= 0 : space == null || reserved(spaceId)) {
				return fail("该车位已被预约");
			}
			String price = temporary ? park.getString("standardPrice") : space.getString("rentPrice");
			if (Double.parseDouble(user.getString("rechargeBalance")) < Double.parseDouble(price)) {
				return new Answer("4", "余额不足，请先充值", "");
			}
			if (temporary) {
				park.put("surplus", park.getInt("surplus") - 1);
			}
			String id = "O" + (nextId++);
			orders.put(id, new JSONObject().put("id", id).put("userId", uid).put("parkId", park.getString("parkId"))
					.put("parkingSpaceId", spaceId).put("appointTime", now("yyyy-MM-dd HH:mm"))
					.put("carCard", plate.getString("carCard")).put("parkName", park.getString("parkName"))
					.put("area", "").put("floor", "").put("code", temporary ? "" : space.getString("spaceCode"))
					.put("appointState", 0).put("minutes", 15).put("rentPrice", price)
					.put("latitude", park.getDouble("latitude")).put("longitude", park.getDouble("longitude")));
			return ok("预约成功", id);
		}
		case "parkingSpaceInfo/getOrderList":
			return ok("", new JSONArray(activeOrders(uid)));
		case "parkingSpaceInfo/cancelOrder": {
			JSONObject order = orders.get(r.get("orderId"));
			if (order == null || !order.getString("userId").equals(uid) || order.getInt("appointState") != 0) {
				return fail("预约不存在");
			}
			order.put("appointState", 2);
			if (order.getString("parkingSpaceId").equals("TMP00000000000")) {
				JSONObject park = parks.get(order.getString("parkId"));
				park.put("surplus", park.getInt("surplus") + 1);
			}
			return ok("预约已取消", "");
		}

		// month cards
		case "parkingSpaceInfo/findMonthlyPayment": {
			double lat = Double.parseDouble(r.get("latitude")), lon = Double.parseDouble(r.get("longitude"));
			JSONArray list = new JSONArray();
			for (JSONObject park : parks.values()) {
				double d = distanceKm(lat, lon, park.getDouble("latitude"), park.getDouble("longitude"));
				int count = monthlyOffers(park.getString("parkId")).size();
				if (d <= Double.parseDouble(r.get("distance")) && count > 0) {
					list.put(new JSONObject().put("parkId", park.getString("parkId")).put("parkName", park.getString("parkName"))
							.put("count", String.valueOf(count)).put("distance", String.format("%.2f", d)));
				}
			}
			return ok("", list);
		}
		case "parkingSpaceInfo/findMonthlyPaymentByParkId": {
			JSONArray list = new JSONArray();
			for (JSONObject space : monthlyOffers(r.get("parkId"))) {
				list.put(monthCardView(space));
			}
			return ok("", list);
		}
		case "parkingSpaceInfo/addMonthlyPayment": {
			JSONObject space = spaceByRentId(r.get("carportRentId"));
			JSONObject member = membership(r.get("plateId"), uid);
			if (user == null || space == null || space.getInt("freeState") != 2 || space.getInt("rentType") == 1) {
				return fail("该月卡不可办理");
			}
			if (member == null || member.getInt("applyVerity") != 1) {
				return fail("请选择您可以使用的车牌");
			}
			JSONObject card = monthCardView(space).put("userId", uid).put("kind", "p2p")
					.put("plateNumber", r.get("plateNumber")).put("paulStartTime", now("yyyy-MM-dd"))
					.put("paulEndTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86400000)))
					.put("validState", 1).put("rentUsername", users.get(space.getString("ownerId")).getString("petName"))
					.put("rentUserMobileNumber", users.get(space.getString("ownerId")).getString("mobileNumber"));
			double price = Double.parseDouble(space.getString("rentPrice"));
			if (Double.parseDouble(user.getString("rechargeBalance")) < price) {
				return new Answer("6", "余额不足，请先支付", card);
			}
			user.put("rechargeBalance", money(Double.parseDouble(user.getString("rechargeBalance")) - price));
			JSONObject owner = users.get(space.getString("ownerId"));
			owner.put("incomeBalance", money(Double.parseDouble(owner.getString("incomeBalance")) + price));
			space.put("freeState", 4);
			monthCards.put("C" + (nextId++), card);
			earnings.add(new JSONObject().put("userId", owner.getString("id")).put("id", "E" + (nextId++))
					.put("spaceCode", space.getString("spaceCode")).put("gainMoney", space.getString("rentPrice"))
					.put("rentType", space.getInt("rentType")).put("plateNumber", r.get("plateNumber"))
					.put("paulStartDate", card.getString("paulStartTime")).put("paulEndDate", card.getString("paulEndTime")));
			return ok("办理成功", card);
		}
		case "user/getP2PMonthly":
			return ok("", page(cards(uid, "p2p"), r.page()));
		case "user/getProMonthly":
			return ok("", page(cards(uid, "property"), r.page()));

		// renting out own spaces
		case "parkingSpaceInfo/findMyParkingSpaceInfo": {
			JSONArray list = new JSONArray();
			for (JSONObject space : spaces.values()) {
				if (space.getString("ownerId").equals(uid)) {
					list.put(rentView(space));
				}
			}
			return ok("", list);
		}
		case "parkingSpaceInfo/publishParkingSpace": {
			JSONObject space = spaces.get(r.get("parkingSpaceId"));
			if (space == null || !space.getString("ownerId").equals(uid)) {
				return fail("车位不存在");
			}
			if (space.getString("carportRentId").isEmpty()) {
				return fail("请先设置出租信息");
			}
			int target = Integer.parseInt(r.get("freeState"));
			if (target == 2 && space.getInt("freeState") == 4) {
				return fail("车位已出租");
			}
			space.put("freeState", target == 3 || target == 1 && space.getInt("freeState") != 4 ? 0 : target);
			return ok(target == 2 ? "发布成功" : "已停租", "");
		}
		case "parkingSpaceInfo/findConfigByCarportRentId": {
			JSONObject space = spaces.get(r.get("parkingSpaceId"));
			if (space == null || !space.getString("ownerId").equals(uid)) {
				return fail("车位不存在");
			}
			return ok("", rentView(space).put("proStartHour", 0).put("proStartMinute", 0).put("proEndHour", 23)
					.put("proEndMinute", 59));
		}
		case "parkingSpaceInfo/configParkingSpace": {
			JSONObject space = spaces.get(r.get("parkingSpaceId"));
			if (space == null || !space.getString("ownerId").equals(uid)) {
				return fail("车位不存在");
			}
			if (r.get("rentPrice").isEmpty() || Double.parseDouble(r.get("rentPrice")) <= 0) {
				return fail("请输入出租价格");
			}
			if (space.getString("carportRentId").isEmpty()) {
				space.put("carportRentId", "R" + (nextId++));
			}
			for (String field : new String[] { "startHour", "startMinute", "endHour", "endMinute", "rentCycle", "rentPrice" }) {
				space.put(field, r.get(field));
			}
			space.put("rentType", Integer.parseInt(r.get("rentType")));
			if (space.getInt("freeState") == 3) {
				space.put("freeState", 0);
			}
			return ok("保存成功", "");
		}
		case "parkingSpaceInfo/incomeDetailByRent":
			return ok("", page(mine(earnings, uid), r.page()));

		// wallet
		case "pay/appBindPay":
		case "pay/appRecharge": {
			if (user == null) {
				return fail("用户不存在");
			}
			if (path.equals("pay/appBindPay")) {
				return ok("", orderInfo("B" + (nextId++), "0.01"));
			}
			double fee = r.get("totalFee").isEmpty() ? 0 : Double.parseDouble(r.get("totalFee"));
			if (fee <= 0) {
				return fail("请输入充值金额");
			}
			JSONObject target = r.get("telNo").isEmpty() ? user : userByMobile(r.get("telNo"));
			if (target == null) {
				return fail("充值的手机号未注册");
			}
			String id = "H" + (nextId++);
			unpaid.put(id, new JSONObject().put("userId", target.getString("id")).put("id", id)
					.put("rechargeDatetime", System.currentTimeMillis()).put("rechargeMoney", money(fee))
					.put("payType", r.get("payType").isEmpty() ? 0 : Integer.parseInt(r.get("payType")))
					.put("payUsername", user.getString("petName")).put("payCard", ""));
			return ok("", orderInfo(id, money(fee)));
		}
		case "pay/findPayType": {
			JSONArray list = new JSONArray();
			boolean anyDefault = false;
			for (JSONObject type : payTypes.values()) {
				if (type.getString("bindUserId").equals(uid)) {
					list.put(type);
					anyDefault |= type.getInt("defaultPay") == 1;
				}
			}
			JSONObject alipay = new JSONObject().put("id", "A-" + uid).put("bindUserId", uid).put("payType", 1)
					.put("payWayName", "支付宝").put("defaultPay", anyDefault ? 0 : 1);
			JSONArray all = new JSONArray().put(alipay);
			for (int i = 0; i < list.length(); i++) {
				all.put(list.get(i));
			}
			return ok("", all);
		}
		case "pay/updateDefaultPayType": {
			String id = r.get("id");
			if (!id.equals("A-" + uid) && (payTypes.get(id) == null || !payTypes.get(id).getString("bindUserId").equals(uid))) {
				return fail("支付方式不存在");
			}
			for (JSONObject type : payTypes.values()) {
				if (type.getString("bindUserId").equals(uid)) {
					type.put("defaultPay", type.getString("id").equals(id) ? 1 : 0);
				}
			}
			return ok("设置成功", "");
		}
		case "pay/findAllBankInfo": {
			JSONArray list = new JSONArray();
			for (String bank : banks) {
				list.put(new JSONObject().put("bankName", bank));
			}
			return ok("", list);
		}
		case "user/bindPayInfo": {
			if (user == null) {
				return fail("用户不存在");
			}
			if (!codeMatches(r.get("mobileNo"), r.get("verfNo"))) {
				return fail("验证码错误");
			}
			String id = "T" + (nextId++);
			payTypes.put(id, new JSONObject().put("id", id).put("bindUserId", uid).put("payType", 2)
					.put("bankName", r.get("bankName")).put("bankAccountNo", r.get("accountNo"))
					.put("accountName", r.get("accountName")).put("mobileNo", r.get("mobileNo"))
					.put("bankProvince", r.get("province")).put("idType", r.get("idType")).put("idNo", r.get("idNo"))
					.put("addTime", System.currentTimeMillis()).put("defaultPay", 0).put("state", 1));
			codes.remove(r.get("mobileNo"));
			return ok("绑定成功", id);
		}
		case "pay/withdraw": {
			if (user == null) {
				return fail("用户不存在");
			}
			double amount;
			try {
				amount = Double.parseDouble(r.get("amount"));
			} catch (NumberFormatException e) {
				return fail("提现金额不正确");
			}
			double income = Double.parseDouble(user.getString("incomeBalance"));
			if (amount <= 0 || amount > income) {
				return fail("可提现余额不足");
			}
			user.put("incomeBalance", money(income - amount));
			withdrawals.add(new JSONObject().put("userId", uid).put("bankName", r.get("bankName"))
					.put("account", r.get("account")).put("amount", money(amount)));
			return ok("提现申请已提交", "");
		}
		case "person/personPRechargeDetail":
			return ok("", page(mine(recharges, uid), r.page()));
		case "user/getStopCarHistory":
			return ok("", page(mine(records, uid), r.page()));

		// messages
		case "user/findMsgHistoryLog": {
			List<JSONObject> list = new ArrayList<>();
			for (JSONObject message : messages.values()) {
				if (message.getString("userId").equals(uid)) {
					list.add(message);
				}
			}
			return ok("", page(list, r.page()));
		}
		case "user/readedMyMsg":
		case "user/deleteMyMsg": {
			JSONObject message = messages.get(r.get("msgId"));
			if (message == null || !message.getString("userId").equals(uid)) {
				return fail("消息不存在");
			}
			if (path.equals("user/deleteMyMsg")) {
				messages.remove(r.get("msgId"));
				return ok("删除成功", "");
			}
			message.put("isReaded", 2);
			return ok("", "");
		}

		// coupons, feedback, pictures
		case "activity/findCouponListByUserId":
			return ok("", page(mine(coupons, uid), r.page()));
		case "complaintAdvice/add": {
			if (r.get("complaintEvent").trim().isEmpty()) {
				return fail("请输入内容");
			}
			String id = "F" + (nextId++);
			complaints.put(id, new JSONObject().put("id", id).put("userId", uid).put("mobileNumber", r.get("mobileNumber"))
					.put("complaintEvent", r.get("complaintEvent")).put("type", r.get("type")));
			return ok("提交成功", id);
		}
		case "complaintAdvice/uploadPhoto": {
			JSONObject complaint = complaints.get(r.get("complaintAdviceId"));
			if (complaint == null || r.file == null) {
				return fail("上传失败");
			}
			complaint.put("photoSize", r.file.length);
			return ok("上传成功", "");
		}
		case "user/uploadMediaPic": {
			if (user == null || r.file == null || r.file.length == 0) {
				return fail("上传失败");
			}
			String id = "I" + (nextId++);
			pictures.put(id, new JSONObject().put("userId", uid).put("mediaPicId", id).put("size", r.file.length)
					.put("url", "https://api.service.example/mobile-app/media/" + id + ".jpg"));
			return ok("上传成功", id);
		}
		case "user/findListMediaPic": {
			JSONArray list = new JSONArray();
			for (JSONObject picture : pictures.values()) {
				if (picture.getString("userId").equals(uid)) {
					list.put(new JSONObject().put("mediaPicId", picture.getString("mediaPicId"))
							.put("url", picture.getString("url")));
				}
			}
			return ok("", list);
		}
		case "user/delMediaPic": {
			JSONObject picture = pictures.get(r.get("mediaPicId"));
			if (picture == null || !picture.getString("userId").equals(uid)) {
				return fail("图片不存在");
			}
			pictures.remove(r.get("mediaPicId"));
			return ok("删除成功", "");
		}
		default:
			throw new UnknownEndpoint(path);
		}
	}

	// ------------------------------------------------------------------ helpers

	private boolean codeMatches(String mobile, String code) {
		return !code.isEmpty() && code.equals(codes.get(mobile));
	}

	private JSONObject userByMobile(String mobile) {
		for (JSONObject user : users.values()) {
			if (user.optString("mobileNumber").equals(mobile)) {
				return user;
			}
		}
		return null;
	}

	private static JSONObject publicUser(JSONObject user) throws JSONException {
		JSONObject copy = new JSONObject(user.toString());
		copy.remove("password");
		return copy;
	}

	private JSONObject plateByCard(String card) {
		for (JSONObject plate : plates.values()) {
			if (plate.optString("carCard").equals(card)) {
				return plate;
			}
		}
		return null;
	}

	private void addPlate(String card, String ownerId) throws JSONException {
		String plateId = "P" + (nextId++);
		plates.put(plateId, new JSONObject().put("plateId", plateId).put("carCard", card));
		addMember(plateId, ownerId, 1, 1, 1, 0);
	}

	private void addMember(String plateId, String userId, int isMaster, int isPayman, int applyVerity, int applyType)
			throws JSONException {
		String id = "G" + (nextId++);
		members.put(id, new JSONObject().put("id", id).put("plateId", plateId).put("userId", userId)
				.put("isMaster", isMaster).put("isPayman", isPayman).put("applyVerity", applyVerity)
				.put("applyType", applyType));
	}

	private JSONObject membership(String plateId, String userId) {
		for (JSONObject member : members.values()) {
			if (member.optString("plateId").equals(plateId) && member.optString("userId").equals(userId)) {
				return member;
			}
		}
		return null;
	}

	private String masterOf(String plateId) {
		for (JSONObject member : members.values()) {
			if (member.optString("plateId").equals(plateId) && member.optInt("isMaster") == 1) {
				return member.optString("userId");
			}
		}
		return null;
	}

	private JSONObject plateView(JSONObject member) throws JSONException {
		String plateId = member.getString("plateId");
		int pending = 0;
		for (JSONObject other : members.values()) {
			if (other.getString("plateId").equals(plateId) && other.getInt("applyVerity") == -1) {
				pending++;
			}
		}
		JSONObject user = users.get(member.getString("userId"));
		return new JSONObject(member.toString()).put("carCard", plates.get(plateId).getString("carCard"))
				.put("plateNum", plates.get(plateId).getString("carCard"))
				.put("applySize", member.getInt("isMaster") == 1 ? pending : member.getInt("applyVerity") == -1 ? 1 : 0)
				.put("username", user.optString("petName")).put("userPhone", user.optString("mobileNumber"));
	}

	private JSONArray groupOf(String plateId) throws JSONException {
		JSONArray list = new JSONArray();
		for (JSONObject member : members.values()) {
			if (member.getString("plateId").equals(plateId) && member.getInt("applyVerity") != 0) {
				list.put(plateView(member));
			}
		}
		return list;
	}

	private List<JSONObject> usablePlates(String userId) throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject member : members.values()) {
			if (member.getString("userId").equals(userId) && member.getInt("applyVerity") == 1) {
				list.add(plateView(member));
			}
		}
		return list;
	}

	private void notify(String userId, String text, String modelId) throws JSONException {
		String id = "M" + (nextId++);
		messages.put(id, new JSONObject().put("userId", userId).put("msgId", id).put("msgContent", text)
				.put("sendedDate", now("yyyy-MM-dd HH:mm")).put("modelId", modelId).put("isReaded", 1));
	}

	private static List<JSONObject> mine(List<JSONObject> all, String userId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject item : all) {
			if (item.optString("userId").equals(userId)) {
				list.add(item);
			}
		}
		return list;
	}

	private static int count(Iterable<JSONObject> cards, String userId, String kind) {
		int n = 0;
		for (JSONObject card : cards) {
			if (card.optString("userId").equals(userId) && card.optString("kind").equals(kind)) {
				n++;
			}
		}
		return n;
	}

	private List<JSONObject> cards(String userId, String kind) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject card : monthCards.values()) {
			if (card.optString("userId").equals(userId) && card.optString("kind").equals(kind)) {
				list.add(card);
			}
		}
		return list;
	}

	private static JSONArray page(List<JSONObject> all, int page) {
		int from = Math.min(all.size(), page * PAGE_SIZE);
		return new JSONArray(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
	}

	private List<JSONObject> activeOrders(String userId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject order : orders.values()) {
			if (order.optString("userId").equals(userId) && order.optInt("appointState") == 0) {
				list.add(order);
			}
		}
		return list;
	}

	private boolean reserved(String spaceId) {
		for (JSONObject order : orders.values()) {
			if (order.optString("parkingSpaceId").equals(spaceId) && order.optInt("appointState") == 0) {
				return true;
			}
		}
		return false;
	}

	private List<JSONObject> monthlyOffers(String parkId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject space : spaces.values()) {
			if (space.optString("parkId").equals(parkId) && space.optInt("freeState") == 2 && space.optInt("rentType") != 1) {
				list.add(space);
			}
		}
		return list;
	}

	private JSONObject spaceByRentId(String carportRentId) {
		for (JSONObject space : spaces.values()) {
			if (!carportRentId.isEmpty() && space.optString("carportRentId").equals(carportRentId)) {
				return space;
			}
		}
		return null;
	}

	private JSONObject monthCardView(JSONObject space) throws JSONException {
		return new JSONObject().put("carportRentId", space.getString("carportRentId"))
				.put("parkName", parks.get(space.getString("parkId")).getString("parkName"))
				.put("spaceCode", space.getString("spaceCode")).put("rentType", space.getInt("rentType"))
				.put("startTime", time(space.getString("startHour"), space.getString("startMinute")))
				.put("endTime", time(space.getString("endHour"), space.getString("endMinute")))
				.put("price", space.getString("rentPrice")).put("rentCycle", space.getString("rentCycle"));
	}

	private JSONObject rentView(JSONObject space) throws JSONException {
		JSONObject park = parks.get(space.getString("parkId"));
		JSONObject view = new JSONObject().put("id", space.getString("parkingSpaceId"))
				.put("parkId", park.getString("parkId")).put("parkName", park.getString("parkName"))
				.put("spaceCode", space.getString("spaceCode")).put("carportRentId", space.getString("carportRentId"))
				.put("rentType", space.getInt("rentType")).put("userType", 1)
				.put("startHour", space.getString("startHour")).put("startMinute", space.getString("startMinute"))
				.put("endHour", space.getString("endHour")).put("endMinute", space.getString("endMinute"))
				.put("rentPrice", space.getString("rentPrice")).put("rentCycle", space.getString("rentCycle"))
				.put("freeState", space.getInt("freeState")).put("standardPrice", Integer.parseInt(park.getString("standardPrice")));
		for (JSONObject card : monthCards.values()) {
			if (card.optString("carportRentId").equals(space.getString("carportRentId")) && card.optString("kind").equals("p2p")) {
				JSONObject renter = users.get(card.getString("userId"));
				view.put("carportAppointUserName", renter.optString("petName"))
						.put("carportAppointUserMobileNumber", renter.optString("mobileNumber"));
			}
		}
		return view;
	}

	private static String time(String hour, String minute) {
		return String.format("%02d:%02d", hour.isEmpty() ? 0 : Integer.parseInt(hour),
				minute.isEmpty() ? 0 : Integer.parseInt(minute));
	}

	private static long endOfToday(String hour, String minute) {
		java.util.Calendar end = java.util.Calendar.getInstance();
		end.set(java.util.Calendar.HOUR_OF_DAY, hour.isEmpty() ? 23 : Integer.parseInt(hour));
		end.set(java.util.Calendar.MINUTE, minute.isEmpty() ? 59 : Integer.parseInt(minute));
		end.set(java.util.Calendar.SECOND, 0);
		end.set(java.util.Calendar.MILLISECOND, 0);
		return end.getTimeInMillis();
	}

	private static String orderInfo(String id, String fee) {
		return "out_trade_no=\"" + id + "\"&subject=\"recharge\"&total_fee=\"" + fee
				+ "\"&notify_url=\"https://api.service.example/mobile-app/pay/notify\"";
	}

	/**
	 * The payment service's notice that an order is paid: the recharge is credited, and then the
	 * user's unpaid parking bills are paid from the balance, oldest first, while it suffices.
	 */
	private String paid(String form) throws Exception {
		String id = null;
		for (String pair : form.split("&")) {
			if (pair.startsWith("out_trade_no=")) {
				id = URLDecoder.decode(pair.substring(13), "UTF-8");
			}
		}
		JSONObject recharge = unpaid.remove(id);
		if (recharge == null) {
			return "fail";
		}
		recharges.add(recharge);
		JSONObject user = users.get(recharge.getString("userId"));
		double balance = Double.parseDouble(user.getString("rechargeBalance"))
				+ Double.parseDouble(recharge.getString("rechargeMoney"));
		for (JSONObject record : mine(records, user.getString("id"))) {
			double cost = Double.parseDouble(record.getString("copeMoney"));
			if (!record.getBoolean("settled") && cost <= balance) {
				balance -= cost;
				record.put("settled", true);
			}
		}
		user.put("rechargeBalance", money(balance));
		return "success";
	}

	private static String money(double value) {
		return String.format("%.2f", value);
	}

	private static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * 6371 * Math.asin(Math.sqrt(h));
	}
}
