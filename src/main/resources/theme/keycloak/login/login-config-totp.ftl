<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("loginTotpTitle")}
<#elseif section = "form">
    <ol id="kc-totp-settings">
        <li>
            <p>${msg("loginTotpStep1")}</p>
            <ul id="kc-totp-supported-apps"><li>FreeOTP</li><li>Google Authenticator</li><li>Microsoft Authenticator</li></ul>
        </li>
        <li>
            <p>${msg("loginTotpManualStep2")}</p>
            <p><span id="kc-totp-secret-key">${totp.totpSecretEncoded}</span></p>
            <p>${msg("loginTotpManualStep3")}</p>
            <ul>
                <li id="kc-totp-type">${msg("loginTotpType")}: ${msg("loginTotp." + totp.type)}</li>
                <li id="kc-totp-algorithm">${msg("loginTotpAlgorithm")}: ${totp.algorithm}</li>
                <li id="kc-totp-digits">${msg("loginTotpDigits")}: ${totp.digits}</li>
                <#if totp.type = "totp"><li id="kc-totp-period">${msg("loginTotpInterval")}: ${totp.period}</li></#if>
            </ul>
        </li>
        <li><p>${msg("loginTotpStep3")}</p><p>${msg("loginTotpStep3DeviceName")}</p></li>
    </ol>
    <form id="kc-totp-settings-form" action="${url.loginAction}" method="post">
        <label for="totp">${msg("authenticatorCode")} *</label>
        <input id="totp" name="totp" type="text" autocomplete="off">
        <input id="totpSecret" name="totpSecret" type="hidden" value="${totp.totpSecret}">
        <label for="userLabel">${msg("loginTotpDeviceName")}</label>
        <input id="userLabel" name="userLabel" type="text" autocomplete="off">
        <input id="saveTOTPBtn" type="submit" value="${msg("doSubmit")}">
    </form>
</#if>
</@layout.registrationLayout>
