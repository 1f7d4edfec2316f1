// Stand-in for the app's remote services, which are not reachable here: the account service
// (/gigya/), the profile service (/rcu/), the identity service with its SCIM user (/sciam/), the
// content API (/api/) and, through registerPrivacyRoutes, the privacy back end (/privacy/). The
// first three are views of one in-memory account store. Errors carry {"error_message": "..."};
// the profile service answers invalid input with {"errors": [codes]}, codes that name strings.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object StubServer {

    class Child(val id: String) {
        var firstName: String? = null
        var dateOfBirth: String? = null
        var gender: String? = null
    }

    class Address(val id: String) {
        var street: String? = null
        var city: String? = null
        var zipCode: String? = null
        var country: String? = null
    }

    class Account(val id: String, var email: String, var password: String) {
        var gender = "I"
        var firstName = ""
        var lastName = ""
        var phoneNumber: String? = null
        var optinEmail = 0
        var optinSMS = 0
        var optinPostal = 0
        val children = mutableListOf<Child>()
        var address: Address? = null
    }

    /** Accounts by id. */
    val accounts = ConcurrentHashMap<String, Account>()

    /** Ingredient feedback by child id, then by ingredient id: "like" or "dislike". */
    val feedback = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** Account id by token, for the account, login (id) and access tokens alike. */
    private val sessions = ConcurrentHashMap<String, String>()
    private val internTokens = ConcurrentHashMap.newKeySet<String>()

    /** Account id by the key that allows one password change. */
    private val passwordKeys = ConcurrentHashMap<String, String>()

    private const val REALM = "Garronex"
    private const val SCIM_USER = "urn:ietf:params:scim:schemas:extension:enterprise:2.0:User"
    private const val SCIM_PATCH = "urn:ietf:params:scim:api:messages:2.0:PatchOp"

    private val gson = Gson()
    private var server: HttpServer? = null

    private class Call(val method: String, val path: String, val token: String?, val text: String) {
        val json: JsonObject by lazy { JsonParser.parseString(text.ifBlank { "{}" }).asJsonObject }
        val form: Map<String, String> by lazy {
            text.split('&').filter { '=' in it }.associate { pair ->
                val (k, v) = pair.split('=', limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        }
    }

    private class Reply(val status: Int, val body: Any? = null)

    /** Starts the server on localhost, or returns the one already running. */
    @Synchronized
    fun start(port: Int = 8765): HttpServer = server ?: HttpServer.create(
        InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0
    ).also { created ->
        created.createContext("/gigya/") { serve(it, "/gigya/", ::gigya) }
        created.createContext("/rcu/") { serve(it, "/rcu/", ::rcu) }
        created.createContext("/sciam/") { serve(it, "/sciam/", ::sciam) }
        created.createContext("/api/") { serve(it, "/api/", ::api) }
        registerPrivacyRoutes(created)
        created.start()
        server = created
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toInt() ?: 8765
        start(port)
        println("Stand-in server listening on http://localhost:$port/")
    }

    private fun serve(exchange: HttpExchange, prefix: String, route: (Call) -> Reply) {
        val reply = try {
            route(
                Call(
                    exchange.requestMethod,
                    exchange.requestURI.path.removePrefix(prefix),
                    exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "),
                    exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
                )
            )
        } catch (e: RuntimeException) {
            error(400, "Malformed request: ${e.message}")
        }
        val bytes = reply.body?.let { gson.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
        exchange.responseBody.use { out -> bytes?.let { out.write(it) } }
    }

    private fun error(status: Int, message: String) = Reply(status, mapOf("error_message" to message))

    private val notFound get() = error(404, "Not found")
    private val unauthorized get() = error(401, "Not logged in")

    private fun sessionAccount(call: Call) = call.token?.let { sessions[it] }?.let { accounts[it] }

    private fun newToken(account: Account) = UUID.randomUUID().toString().also { sessions[it] = account.id }

    private fun isEmail(value: String?) = value != null && Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(value)

    private fun emailTaken(email: String, by: Account?) = accounts.values.any { it !== by && it.email == email }

    // region Account service

    private fun gigya(call: Call): Reply = when ("${call.method} ${call.path}") {
        "POST accounts/register" -> register(call.json)
        // The login gives a token valid for expiresIn minutes.
        "POST accounts/login" -> accounts.values
            .firstOrNull { it.email == call.json.str("username") && it.password == call.json.str("password") }
            ?.let { Reply(200, mapOf("token" to newToken(it), "expiresIn" to 60)) }
            ?: error(401, "Invalid login or password")
        "GET accounts/me" -> sessionAccount(call)?.let { Reply(200, mapOf("profile" to gigyaProfile(it))) } ?: unauthorized
        "PUT accounts/me" -> sessionAccount(call)?.let { updateAccount(it, call.json) } ?: unauthorized
        "DELETE accounts/me" -> sessionAccount(call)?.let { account ->
            accounts.remove(account.id)
            sessions.values.removeAll { it == account.id }
            Reply(204)
        } ?: unauthorized
        else -> notFound
    }

    private fun register(body: JsonObject): Reply {
        val email = body.str("username")
        val password = body.str("password")
        return when {
            !isEmail(email) -> error(400, "Invalid email")
            password.isNullOrBlank() -> error(400, "Password required")
            emailTaken(email!!, null) -> error(409, "Email already registered")
            else -> Account(UUID.randomUUID().toString(), email, password).let {
                accounts[it.id] = it
                Reply(201, mapOf("id" to it.id))
            }
        }
    }

    /**
     * Checks everything before changing anything: the email, and the old password when a new one
     * is set. Children without id are added with a new one, those marked deleted are removed.
     */
    private fun updateAccount(account: Account, body: JsonObject): Reply {
        val email = body.str("username")
        val newPassword = body.str("newPassword")
        val profile = body.obj("profile") ?: return error(400, "Profile required")
        when {
            !isEmail(email) -> return error(400, "Invalid email")
            emailTaken(email!!, account) -> return error(409, "Email already registered")
            newPassword != null && body.str("password") != account.password -> return error(403, "Invalid password")
        }
        account.email = email
        newPassword?.let { account.password = it }
        profile.str("gender")?.let { account.gender = it }
        profile.str("firstName")?.let { account.firstName = it }
        profile.str("lastName")?.let { account.lastName = it }
        profile.str("phoneNumber")?.let { account.phoneNumber = it }
        profile.obj("optins")?.let { optins ->
            optins.int("optinEmail")?.let { account.optinEmail = it }
            optins.int("optinSMS")?.let { account.optinSMS = it }
            optins.int("optinPostal")?.let { account.optinPostal = it }
        }
        profile.list("children")?.let { account.mergeChildren(it, "firstName", "isDeleted") }
        profile.list("addresses")?.firstOrNull()?.let { address ->
            account.address = Address(address.str("id") ?: account.address?.id ?: UUID.randomUUID().toString()).apply {
                street = address.str("addressLine1")
                city = address.str("city")
                zipCode = address.str("zipCode")
                country = address.str("countryISO2C")
            }
        }
        return Reply(200, emptyMap<String, Any>())
    }

    private fun gigyaProfile(account: Account) = mapOf(
        "id" to account.id,
        "email" to account.email,
        "gender" to account.gender,
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "phoneNumber" to account.phoneNumber,
        "optins" to mapOf(
            "optinEmail" to account.optinEmail,
            "optinSMS" to account.optinSMS,
            "optinPostal" to account.optinPostal
        ),
        "children" to account.children.map {
            mapOf("id" to it.id, "firstName" to it.firstName, "dateOfBirth" to it.dateOfBirth, "gender" to it.gender)
        },
        "addresses" to listOfNotNull(account.address?.let {
            mapOf("id" to it.id, "addressLine1" to it.street, "city" to it.city, "zipCode" to it.zipCode, "countryISO2C" to it.country)
        })
    )

    private fun Account.mergeChildren(changes: List<JsonObject>, firstNameKey: String, deletedKey: String) {
        changes.forEach { change ->
            val existing = children.firstOrNull { it.id == change.str("id") }
            if (change.bool(deletedKey) == true) {
                existing?.let { children.remove(it) }
                return@forEach
            }
            (existing ?: Child(change.str("id") ?: UUID.randomUUID().toString()).also { children += it }).apply {
                firstName = change.str(firstNameKey)
                dateOfBirth = change.str("dateOfBirth")
                gender = change.str("gender")
            }
        }
    }

    // endregion

    // region Profile service

    private fun rcu(call: Call): Reply {
        val account = sessionAccount(call) ?: return unauthorized
        return when ("${call.method} ${call.path}") {
            "POST profile" -> updateProfile(account, call.json.obj("profile") ?: return error(400, "Profile required"))
            "GET profile" -> Reply(200, mapOf("profile" to rcuProfile(account)))
            else -> notFound
        }
    }

    /**
     * Only the fields sent change; an empty children list leaves the children alone. The password
     * is only checked here: it changes through the identity service.
     */
    private fun updateProfile(account: Account, profile: JsonObject): Reply {
        val errors = listOfNotNull(
            "rcu_error_email_invalid".takeIf { profile.has("email") && !isEmail(profile.str("email")) },
            "rcu_error_phone_invalid".takeIf {
                profile.str("phoneNumber")?.let { !Regex("\\+?[0-9 .]{6,20}").matches(it) } == true
            },
            "rcu_error_password_too_short".takeIf { profile.str("password")?.let { it.isNotEmpty() && it.length < 8 } == true }
        )
        if (errors.isNotEmpty()) return Reply(200, mapOf("errors" to errors))

        profile.str("email")?.let { account.email = it }
        profile.str("firstname")?.let { account.firstName = it }
        profile.str("lastname")?.let { account.lastName = it }
        profile.str("phoneNumber")?.let { account.phoneNumber = it }
        profile.int("optinMail")?.let { account.optinEmail = it }
        profile.int("optinSMS")?.let { account.optinSMS = it }
        profile.int("optinAddress")?.let { account.optinPostal = it }
        profile.list("childrens")?.let { account.mergeChildren(it, "firstname", "delete") }
        profile.obj("address")?.let { address ->
            account.address = (account.address ?: Address(UUID.randomUUID().toString())).apply {
                address.str("street1")?.let { street = it }
                address.str("city")?.let { city = it }
                address.str("postcode")?.let { zipCode = it }
                address.str("country")?.let { country = it }
            }
        }
        return Reply(200, mapOf("return" to "OK"))
    }

    private fun rcuProfile(account: Account) = mapOf(
        "profilId" to account.id,
        "email" to account.email,
        "firstname" to account.firstName,
        "lastname" to account.lastName,
        "gender" to account.gender,
        "phoneNumber" to account.phoneNumber,
        "optinMail" to account.optinEmail,
        "optinSMS" to account.optinSMS,
        "optinAddress" to account.optinPostal,
        "optinPartner" to 0,
        "childrens" to account.children.map {
            mapOf("id" to it.id, "firstname" to it.firstName, "dateOfBirth" to it.dateOfBirth, "gender" to it.gender, "breastfeed" to false)
        },
        "address" to account.address?.let {
            mapOf("street1" to it.street.orEmpty(), "street2" to "", "city" to it.city.orEmpty(),
                "postcode" to it.zipCode.orEmpty(), "country" to it.country.orEmpty())
        }
    )

    // endregion

    // region Identity service

    private fun sciam(call: Call): Reply = when ("${call.method} ${call.path}") {
        "POST oauth2/intern" -> UUID.randomUUID().toString().let {
            internTokens += it
            Reply(200, tokens(it, idToken = "", scope = "internal"))
        }
        "POST oauth2/token" -> login(call)
        "PATCH scim2/Me" -> sessionAccount(call)?.let { patchNames(it, call.json) } ?: unauthorized
        "POST password/prepare" -> sessionAccount(call)?.let { account ->
            val user = call.json.obj("user")
            if (user?.str("username") != account.email || user?.str("realm") != REALM) {
                error(403, "Not the logged in user")
            } else {
                Reply(200, UUID.randomUUID().toString().also { passwordKeys[it] = account.id })
            }
        } ?: unauthorized
        "POST password/update" -> sessionAccount(call)?.let { account ->
            val password = call.json.str("password")
            when {
                passwordKeys.remove(call.json.str("key")) != account.id -> error(400, "Invalid key")
                password.isNullOrBlank() -> error(400, "Password required")
                else -> Reply(204).also { account.password = password }
            }
        } ?: unauthorized
        else -> notFound
    }

    /** The app's intern token lets it log a user in; loginId is "realm/email". */
    private fun login(call: Call): Reply {
        // Unlike an OAuth 2.0 token endpoint, this one never reads grant_type, so any form with a
        // matching username and password gets tokens, and a refresh_token grant has an empty
        // username and fails as an invalid login.
        if (call.token !in internTokens) return error(401, "Intern token required")
        val (realm, email) = call.form["username"].orEmpty().split('/', limit = 2).let { it.first() to it.getOrNull(1) }
        val account = accounts.values.firstOrNull {
            realm == REALM && it.email == email && it.password == call.form["password"]
        } ?: return error(401, "Invalid login or password")
        return Reply(200, tokens(newToken(account), idToken = newToken(account), scope = "openid"))
    }

    /**
     * Unlike an OAuth 2.0 server, this one stores the refresh_token nowhere, so it cannot be
     * traded for new tokens, and it never enforces expires_in, so the access token stays valid
     * until its account is deleted.
     */
    private fun tokens(accessToken: String, idToken: String, scope: String) = mapOf(
        "access_token" to accessToken,
        "expires_in" to 3600,
        "refresh_token" to UUID.randomUUID().toString(),
        "scope" to scope,
        "token_type" to "Bearer",
        "id_token" to idToken
    )

    private fun patchNames(account: Account, body: JsonObject): Reply {
        if (body.list("schemas", JsonElement::getAsString)?.contains(SCIM_PATCH) != true) {
            return error(400, "Not a SCIM patch")
        }
        val operations = body.list("Operations").orEmpty()
        if (operations.any { it.str("op") != "replace" }) return error(400, "Only replace is supported")
        // SCIM also lets an operation's path select an attribute and its value hold that attribute
        // alone, but this code ignores path and reads value only as an object keyed by the
        // enterprise extension. A value that is not an object fails the cast, and serve answers
        // 400.
        operations.forEach { operation ->
            operation.obj("value")?.obj(SCIM_USER)?.let { names ->
                names.str("firstname")?.let { account.firstName = it }
                names.str("lastname")?.let { account.lastName = it }
            }
        }
        // SCIM answers a patch with 200 and the whole resource, or with 204, but this reply
        // carries only userName and the extension names, with no schemas or id.
        return Reply(
            200, mapOf(
                "userName" to "$REALM/${account.email}",
                SCIM_USER to mapOf("firstname" to account.firstName, "lastname" to account.lastName)
            )
        )
    }

    // endregion

    // region Content API

    private val feedbackPath = Regex("children/([^/]+)/ingredients/([^/]+)/feedback")

    private fun api(call: Call): Reply {
        val match = feedbackPath.matchEntire(call.path)
        if (call.method != "POST" || match == null) return notFound
        val opinion = call.json.str("feedback")
        if (opinion != "like" && opinion != "dislike") return error(400, "feedback must be like or dislike")
        val (childId, ingredientId) = match.destructured
        feedback.getOrPut(childId) { ConcurrentHashMap() }[ingredientId] = opinion
        return Reply(204)
    }

    // endregion

    private fun JsonObject.present(key: String) = get(key)?.takeUnless { it.isJsonNull }
    private fun JsonObject.str(key: String) = present(key)?.asString
    private fun JsonObject.int(key: String) = present(key)?.asInt
    private fun JsonObject.bool(key: String) = present(key)?.asBoolean
    private fun JsonObject.obj(key: String) = present(key)?.asJsonObject
    private fun JsonObject.list(key: String): List<JsonObject>? = list(key) { it.asJsonObject }
    private fun <T> JsonObject.list(key: String, item: (JsonElement) -> T): List<T>? = present(key)?.asJsonArray?.map(item)
}
